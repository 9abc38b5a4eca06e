/*
 * Extends ContentTeaser with an optional PhotoGallery that is attached after construction. Two
 * factories each create a new teaser and fill it by passing either a ContentData or an
 * EidosContentFeedItem to the inherited update helpers.
 */
package com.bradara.android.core.rest.model.photo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.eidos.model.ContentData;
import com.bradara.android.core.rest.feeditem.eidos.EidosContentFeedItem;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class PhotoGalleryTeaser extends ContentTeaser {

    /**
     * Marked transient and left out of PhotoGalleryTeaser$$Parcelable.write, so it is null after a
     * parcel round trip and must be set again with setPhotoGallery.
     */
    @Nullable
    public transient PhotoGallery photoGallery;

    @NonNull
    public static PhotoGalleryTeaser fromContentData(@NonNull final ContentData contentData) {
        PhotoGalleryTeaser photoGalleryTeaser = new PhotoGalleryTeaser();
        updateWithContentData(photoGalleryTeaser, contentData);
        return photoGalleryTeaser;
    }

    @NonNull
    public static PhotoGalleryTeaser fromEidosContent(@NonNull final EidosContentFeedItem eidosContentFeedItem) {
        PhotoGalleryTeaser photoGalleryTeaser = new PhotoGalleryTeaser();
        updateWithEidosContent(photoGalleryTeaser, eidosContentFeedItem);
        return photoGalleryTeaser;
    }

    @Nullable
    public PhotoGallery getPhotoGallery() {
        // Returns the field passed through Validator.validOrNull rather than the field itself.
        return Validator.validOrNull(photoGallery);
    }

    public void setPhotoGallery(@Nullable final PhotoGallery photoGallery) {
        // Stores the argument as given, including null, with no check of its own.
        this.photoGallery = photoGallery;
    }
}
