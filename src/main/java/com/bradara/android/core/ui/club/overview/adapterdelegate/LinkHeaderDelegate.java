/*
 * Lets a delegating list adapter show feed items of type LINK_HEADER. isForViewType claims those
 * items, onCreateViewHolder inflates a LinkHeaderViewHolder, and onBindViewHolder passes the item
 * to that holder. The link listener is held weakly and handed to each new holder.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.club.overview.viewholder.LinkHeaderViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class LinkHeaderDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, LinkHeaderViewHolder> {

    @NonNull
    public WeakReference<LinkHeaderViewHolder.OnLinkSelectedListener> listenerReference;

    public LinkHeaderDelegate(@NonNull LinkHeaderViewHolder.OnLinkSelectedListener onLinkSelectedListener) {
        this.listenerReference = new WeakReference<>(onLinkSelectedListener);
    }

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
        // The constant is compared first, so an item with a null type returns false instead of
        // throwing.
        return FeedItemTeaser.Type.LINK_HEADER.equals(item.getType());
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull LinkHeaderViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each bind redraws the whole header.
        holder.displayFeedItemTeaser(item);
    }

    @NonNull
    @Override
    public LinkHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return LinkHeaderViewHolder.create(parent, listenerReference.get());
    }
}
