/*
 * Renders the loading footer at the end of the commentary list. A row is handled only when the
 * item is a LoadingFooter, its holder is inflated by FooterViewHolder.create, and binding switches
 * between the spinner and the retry state from the footer's showRetryButton flag. The retry
 * listener given to the constructor is shared by every footer row this delegate binds.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;

import java.util.List;

/**
 * Adapter delegate to display the loading and error states for the commentary feed.
 */
public class FooterAdapterDelegate
        extends AbsListItemAdapterDelegate<PostsResponse.LoadingFooter,
        PostsResponse.BasePost,
        FooterViewHolder> {

    private final FooterViewHolder.OnRetryClickListener onRetryClickListener;

    public FooterAdapterDelegate(FooterViewHolder.OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    @Override
    protected boolean isForViewType(PostsResponse.BasePost item,
                                    List<PostsResponse.BasePost> items,
                                    int position) {
        return item instanceof PostsResponse.LoadingFooter;
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent) {
        return FooterViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(PostsResponse.LoadingFooter item,
                                    FooterViewHolder holder) {
        // The two-argument display passes lightTheme as false, so the text and spinner colours are
        // left as they are.
        holder.display(item.showRetryButton(), onRetryClickListener);
    }
}
