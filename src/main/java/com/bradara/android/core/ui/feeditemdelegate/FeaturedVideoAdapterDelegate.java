/*
 * Adapter delegate that accepts feed teasers of the featured-video type and creates a
 * FeaturedVideosViewHolder for each one. On bind it hands the whole teaser to the holder. Position
 * and the rest of the list play no part in the match.
 */
package com.bradara.android.core.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.component.featuredvideos.FeaturedVideosViewHolder;

import java.util.List;

public class FeaturedVideoAdapterDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, FeaturedVideosViewHolder> {
    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
        // equals is called on the constant, so a teaser with a null type simply does not match.
        return FeedItemTeaser.Type.VIDEO_FEATURED.equals(item.getType());
    }

    @NonNull
    @Override
    public FeaturedVideosViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return FeaturedVideosViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull FeaturedVideosViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, including a partial update, redraws the full
        // teaser.
        viewHolder.displayFeedItemTeaser(item);
    }
}
