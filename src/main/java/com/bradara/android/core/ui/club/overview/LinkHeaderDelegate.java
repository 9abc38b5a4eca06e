/*
 * Routes LINK_HEADER items to LinkHeaderViewHolder and passes each new holder the link listener
 * given at construction. The listener is held only weakly here, and the holder wraps it in its own
 * weak reference, so neither of them keeps the screen's callback alive.
 */
package com.bradara.android.core.ui.club.overview;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Delegate for creating a link header for the club detail page overview.
 */
public class LinkHeaderDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, LinkHeaderViewHolder> {

    /**
     * If the listener has been collected, get() yields null, and holders created afterwards ignore
     * link clicks because the holder checks for null before calling.
     */
    @NonNull
    private WeakReference<LinkHeaderViewHolder.OnLinkSelectedListener> listenerReference;

    public LinkHeaderDelegate(@NonNull final LinkHeaderViewHolder.OnLinkSelectedListener listener) {
        listenerReference = new WeakReference<>(listener);
    }

    @Override
    protected boolean isForViewType(@NonNull final FeedItemTeaser item, @NonNull final List<FeedItemTeaser> items,
                                    final int position) {
        return FeedItemTeaser.Type.LINK_HEADER.equals(item.getType());
    }

    @NonNull
    @Override
    public LinkHeaderViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        return LinkHeaderViewHolder.create(parent, listenerReference.get());
    }

    @Override
    protected void onBindViewHolder(@NonNull final FeedItemTeaser item, @NonNull final LinkHeaderViewHolder viewHolder,
                                    @NonNull final List<Object> payloads) {
        // Payloads are ignored; every bind redraws the header in full.
        viewHolder.displayFeedItemTeaser(item);
    }

}
