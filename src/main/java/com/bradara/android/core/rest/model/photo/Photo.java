/*
 * Holds one image item with its identifier, image address, optional headline and credits, and an
 * optional subtype, and reports whether the two required values are present. Photo$$Parcelable
 * rebuilds it through the annotated constructor, passing values in constructor order.
 */
package com.bradara.android.core.rest.model.photo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Photo implements Validatable {

    public enum SubType {
        GIF
    }

    @NonNull
    public String id;

    @Nullable
    public String headline;

    @NonNull
    public String imageUrl;

    @Nullable
    public String credits;

    @Nullable
    public SubType subType;

    /**
     * Photo$$Parcelable.read relies on this argument order; the nullability annotations mark
     * intent, but nothing here checks them.
     */
    @ParcelConstructor
    public Photo(@NonNull final String id, @Nullable final String headline, @NonNull final String imageUrl, @Nullable final String credits, @Nullable final SubType subType) {
        this.id = id;
        this.headline = headline;
        this.imageUrl = imageUrl;
        this.credits = credits;
        this.subType = subType;
    }

    @Nullable
    public String getCredits() {
        return credits;
    }

    @Nullable
    public String getHeadline() {
        return headline;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public SubType getSubType() {
        return subType;
    }

    /**
     * Only id and imageUrl decide validity; headline, credits and subType may be null.
     */
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) &&
                Validator.nonEmpty(imageUrl);
    }
}
