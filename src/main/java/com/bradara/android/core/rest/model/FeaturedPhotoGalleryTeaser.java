/*
 * Teaser that groups a list of photo gallery feed item teasers into one featured item. create
 * returns null for a null or empty list, so any instance made through it has at least one entry.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.List;

public class FeaturedPhotoGalleryTeaser extends BaseTeaser {

    @NonNull
    public final List<FeedItemTeaser> photoGalleryTeasers;

    /**
     * Stores the given list itself, so later changes to that list show through
     * getPhotoGalleryTeasers; this constructor does not reject an empty list.
     */
    public FeaturedPhotoGalleryTeaser(@NonNull List<FeedItemTeaser> photoGalleryTeasers) {
        this.photoGalleryTeasers = photoGalleryTeasers;
    }

    @Nullable
    public static FeaturedPhotoGalleryTeaser create(@Nullable List<FeedItemTeaser> photoGalleryTeasers) {
        // No teaser is built when there is nothing to show.
        if (photoGalleryTeasers == null || photoGalleryTeasers.isEmpty()) return null;

        return new FeaturedPhotoGalleryTeaser(photoGalleryTeasers);
    }

    @NonNull
    public List<FeedItemTeaser> getPhotoGalleryTeasers() {
        return photoGalleryTeasers;
    }
}
