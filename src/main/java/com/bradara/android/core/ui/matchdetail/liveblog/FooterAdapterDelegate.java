/*
 * Shows the loading footer item in the live blog list as either a spinner or a retry button,
 * depending on the item, and sends retry clicks to the listener given at construction.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;

import java.util.List;

public class FooterAdapterDelegate extends AbsListItemAdapterDelegate<PostsResponse.LoadingFooter, PostsResponse.BasePost, FooterViewHolder> {

    @NonNull
    public final FooterViewHolder.OnRetryClickListener onRetryClickListener;

    public FooterAdapterDelegate(@NonNull FooterViewHolder.OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Only loading-footer items are claimed; all other posts are left to the other delegates.
        return item instanceof PostsResponse.LoadingFooter;
    }

    @Override
    public void onBindViewHolder(@NonNull PostsResponse.LoadingFooter item, @NonNull FooterViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The item decides between retry and spinner; the two-argument display keeps the default,
        // non-light colours.
        viewHolder.display(item.showRetryButton(), onRetryClickListener);
    }

    @NonNull
    @Override
    public FooterViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder inflates its own layout into the given parent.
        return FooterViewHolder.create(parent);
    }
}
