/*
 * Wraps a non-empty list of feed item teasers as a single BaseTeaser, so a whole photo gallery can
 * move through code that handles teasers. The only way to create one is create, because the
 * constructor is private.
 */
package com.bradara.ucl.ui.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.List;

public class FeaturedPhotoGalleryTeaser extends BaseTeaser {

    @NonNull
    private final List<FeedItemTeaser> photoGalleryTeasers;

    private FeaturedPhotoGalleryTeaser(@NonNull final List<FeedItemTeaser> photoGalleryTeasers) {
        // The list reference is stored exactly as passed, so later changes the caller makes to
        // that list show through getPhotoGalleryTeasers.
        this.photoGalleryTeasers = photoGalleryTeasers;
    }

    @NonNull
    public List<FeedItemTeaser> getPhotoGalleryTeasers() {
        return photoGalleryTeasers;
    }

    @Nullable
    public static FeaturedPhotoGalleryTeaser create(@Nullable final List<FeedItemTeaser> photoGalleryTeasers) {
        // Null or empty input returns null rather than an empty teaser, so callers must null-check
        // the result. A one-element list is accepted.
        if (photoGalleryTeasers == null || photoGalleryTeasers.isEmpty()) {
            return null;
        }
        return new FeaturedPhotoGalleryTeaser(photoGalleryTeasers);
    }
}
