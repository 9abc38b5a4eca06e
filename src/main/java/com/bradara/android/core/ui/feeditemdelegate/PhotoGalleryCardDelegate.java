/*
 * Delegate for photo-gallery teasers, except those with the MASTERCARD subtype, that picks one of
 * three card layouts from the adapter position. isForViewType stores the chosen variant in a field
 * and onCreateViewHolder reads it, so creation depends on the matching call having just run for
 * the same item. The variant is fixed when the holder is created, and bind only passes the teaser
 * to that holder.
 */
package com.bradara.android.core.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.PhotoGalleryCardViewHolder;

import java.util.List;

public class PhotoGalleryCardDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, PhotoGalleryCardViewHolder> {
    /**
     * Shared between the two calls. It starts as V1, so a holder created before any match uses the
     * first variant.
     */
    public PhotoGalleryType photoGalleryType = PhotoGalleryType.VARIANT_V1;

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser feedItemTeaser, @NonNull List<FeedItemTeaser> list, int position) {
        boolean isPhotoGallery = FeedItemTeaser.Type.PHOTO_GALLERY.equals(feedItemTeaser.getType()) &&
                !FeedItemTeaser.SubType.MASTERCARD.equals(feedItemTeaser.getSubType());
        if (isPhotoGallery) {
            // Examples: position 4 gives V1, 3 or 9 gives V2, and 1, 5 or 7 gives V3. Even
            // positions are checked first, so 6 gives V1.
            if (position % 2 == 0) {
                photoGalleryType = PhotoGalleryType.VARIANT_V1;
            } else if (position % 3 == 0) {
                photoGalleryType = PhotoGalleryType.VARIANT_V2;
            } else {
                photoGalleryType = PhotoGalleryType.VARIANT_V3;
            }
        }

        return isPhotoGallery;
    }

    @NonNull
    @Override
    public PhotoGalleryCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PhotoGalleryCardViewHolder viewHolder;

        switch (photoGalleryType) {
            case VARIANT_V1:
                viewHolder = PhotoGalleryCardViewHolder.Variant1.create(parent);
                break;
            case VARIANT_V2:
                viewHolder = PhotoGalleryCardViewHolder.Variant2.create(parent);
                break;
            case VARIANT_V3:
                viewHolder = PhotoGalleryCardViewHolder.Variant3.create(parent);
                break;
            default:
                viewHolder = PhotoGalleryCardViewHolder.Variant1.create(parent);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser feedItemTeaser, @NonNull PhotoGalleryCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.displayFeedItemTeaser(feedItemTeaser);
    }

    public enum PhotoGalleryType {
        VARIANT_V1,
        VARIANT_V2,
        VARIANT_V3
    }
}
