/*
 * Holds a gallery's identifier, optional title and list of Photo items, and counts as valid only
 * with a non-empty id and a non-empty list from getPhotos.
 */
package com.bradara.android.core.rest.model.photo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class PhotoGallery implements Validatable {

    @NonNull
    public String id;

    @Nullable
    public String title;

    @NonNull
    public List<Photo> photos;

    @ParcelConstructor
    public PhotoGallery(@NonNull final String id, @Nullable final String title, @NonNull final List<Photo> photos) {
        this.id = id;
        this.title = title;
        this.photos = photos;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public List<Photo> getPhotos() {
        // Returns the result of Validator.buildValidList, computed on each call, rather than the
        // stored field itself.
        return Validator.buildValidList(photos);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isValid() {
        // Validity is judged on what getPhotos returns, not on the photos field directly.
        return Validator.nonEmpty(id) &&
                Validator.nonEmpty(getPhotos());
    }
}
