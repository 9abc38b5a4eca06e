/*
 * Describes an editorial item inside a live blog: an article, photo or video with its id, title,
 * image and publication date. Gson fills it from the live blog response, while fromFeedTeaserData
 * builds one from feed content data and sets eidosImageUrl instead of a base path and image id.
 * isValid decides which fields each media type needs, and getImageUrl prefers eidosImageUrl over
 * composing a URL from the parts.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.api.eidos.model.ContentData;
import com.bradara.android.core.api.eidos.model.ContentType;
import com.bradara.android.core.helper.EditorialSubtypeParseHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.validation.Validator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EditorialPost extends PostsResponse.BasePost {
    /**
     * Gson maps the MediaTypeId strings 0, 1 and 2 to these constants.
     */
    public enum MediaType {
        @SerializedName("0") ARTICLE,
        @SerializedName("1") PHOTO,
        @SerializedName("2") VIDEO
    }

    public static final String IMAGE_URL_PREFIX = "http://www.bradara.com";
    public static final String IMAGE_URL_SUFFIX = "_w1.jpg";

    @SerializedName("Title")
    public String title;
    @SerializedName("Id")
    public String contentId;
    @SerializedName("MediaTypeId")
    public MediaType type;
    @SerializedName("Url")
    public String webReference;
    @SerializedName("ImageBasePath")
    public String imageBasePath;
    @SerializedName("ImageId")
    public String imageId;
    @SerializedName("Duration")
    public Integer duration;
    @SerializedName("Date")
    public EditorialDate sourcePublicationDate;
    @SerializedName("SubType")
    public FeedItemTeaser.SubType subType;

    /**
     * Set only by fromFeedTeaserData. When present it satisfies the image rule in isValid and is
     * returned as is by getImageUrl.
     */
    @Nullable
    public String eidosImageUrl;

    @Override
    public boolean isValid() {
        // Every type needs type, contentId, and either eidosImageUrl or both imageBasePath and
        // imageId. ARTICLE also needs webReference, and only ARTICLE needs a non-empty title.
        return Validator.nonNull(type) &&
                Validator.nonEmpty(contentId) &&
                (Validator.nonEmpty(eidosImageUrl) ||
                        (Validator.nonEmpty(imageBasePath) && Validator.nonEmpty(imageId))) &&
                (type != MediaType.ARTICLE || Validator.nonEmpty(webReference)) &&
                (type == MediaType.PHOTO || type == MediaType.VIDEO || Validator.nonEmpty(getTitle()));
    }

    @NonNull
    public String getTitle() {
        return title != null ? title : "";
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }

    @NonNull
    public MediaType getType() {
        return type;
    }

    @Nullable
    public String getWebReference() {
        return webReference;
    }

    @NonNull
    public String getImageUrl() {
        if (eidosImageUrl != null) {
            return eidosImageUrl;
        }

        // Joins the prefix, base path, a slash, the image id and the suffix. Base path "/a" with
        // id "7" yields the prefix followed by "/a/7_w1.jpg".
        return IMAGE_URL_PREFIX + imageBasePath + "/" + imageId + IMAGE_URL_SUFFIX;
    }

    @NonNull
    public Integer getDuration() {
        return duration != null ? duration : 0;
    }

    public boolean isHighlightsVideo() {
        // Calling equals on the constants turns a null type or subtype into a plain false.
        return MediaType.VIDEO.equals(getType()) && FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT.equals(getSubType());
    }

    @Nullable
    public Date getSourcePublicationDate() {
        return sourcePublicationDate;
    }

    @Nullable
    public FeedItemTeaser.SubType getSubType() {
        return subType;
    }

    @Nullable
    public static EditorialPost fromFeedTeaserData(@NonNull ContentData contentData) {
        // Only articles that carry a web reference and videos are kept. A photo, or an article
        // without a web reference, yields null.
        EditorialPost result = new EditorialPost();
        result.title = contentData.getTitle();
        // The base id and contentId both take the same content id.
        result.setId(contentData.getId());
        result.contentId = contentData.getId();
        // Copies the millisecond value into an EditorialDate so the field keeps its declared type.
        result.sourcePublicationDate = new EditorialDate(contentData.getPublicationDate().getTime());
        result.eidosImageUrl = contentData.getImageUrl();
        result.subType = EditorialSubtypeParseHelper.mapEidosSubTypeToFeedItemTeaserSubtype(contentData.getSubType());

        if (ContentType.ARTICLE.equals(contentData.getType()) && contentData.getWebReference() != null) {
            result.type = MediaType.ARTICLE;
            result.webReference = contentData.getWebReference();
        } else if (ContentType.VIDEO.equals(contentData.getType())) {
            result.type = MediaType.VIDEO;
            result.duration = contentData.getDuration();
        } else {
            return null;
        }

        return result;
    }

    public static class EditorialDate extends Date {
        /**
         * Formatter pattern with a fractional seconds field, in the app language's locale.
         */
        public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", LanguageHelper.getLocale());

        public EditorialDate(long date) {
            super(date);
        }
    }
}
