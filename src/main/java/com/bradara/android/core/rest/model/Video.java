/*
 * Holds one video item from a REST response: id, title, comment, publication date, image and VAST
 * URLs, and a raw subtype string. Only the id is required for validity, and every other getter is
 * nullable. The subtype is stored as received and mapped to the feed item subtype enum on each
 * call to getSubType, while getSubTypeAsString exposes the raw value.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.EditorialSubtypeParseHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;

/**
 * REST response class for video data based on EIDOS API
 */
public class Video
    implements Validatable {

    public String id;
    public String title;
    public String comment;
    public Date publicationDate;
    public String imageUrl;
    public String subType;
    public String vastUrl;

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getComment() {
        return comment;
    }

    @Nullable
    public Date getPublicationDate() {
        return publicationDate;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getSubTypeAsString() {
        return subType;
    }

    @Nullable
    public FeedItemTeaser.SubType getSubType() {
        // The mapping runs on every call, so the raw string is the only stored form; a null
        // subType is handed straight to the helper.
        return EditorialSubtypeParseHelper.mapEidosSubTypeToFeedItemTeaserSubtype(subType);
    }

    @Nullable
    public String getVastUrl() {
        return vastUrl;
    }

    @Override
    public boolean isValid() {
        // A null or empty id makes the item invalid, and that check is what backs the @NonNull on
        // getId.
        return Validator.nonEmpty(id);
    }
}
