/*
 * Adapter delegate that renders feed teasers of the featured photo gallery type with
 * PhotoGalleryFeaturedCardViewHolder. Every other teaser type is left to the other delegates of
 * the same list adapter.
 */
package com.bradara.ucl.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.ucl.ui.card.PhotoGalleryFeaturedCardViewHolder;

import java.util.List;

public class FeaturedGalleryAdapterDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, PhotoGalleryFeaturedCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
        // The constant is the receiver of equals, so a teaser with a null type is rejected instead
        // of throwing.
        return FeedItemTeaser.Type.PHOTO_GALLERY_FEATURED.equals(item.getType());
    }

    @NonNull
    @Override
    public PhotoGalleryFeaturedCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return PhotoGalleryFeaturedCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser feedTeaser, @NonNull PhotoGalleryFeaturedCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, whether partial or full, redraws the whole teaser.
        viewHolder.displayFeedItemTeaser(feedTeaser);
    }
}
