/*
 * Holds one editorial media item (article, photo or video) as Gson fills it from its wire names.
 * The post also carries composer text, which PostsResponseDeserializer attaches to photos after
 * parsing.
 */
package com.bradara.ucl.rest.liveblog.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.validation.Validator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EditorialPost extends PostsResponse.BasePost {
    /**
     * getImageUrl joins these parts as prefix + imageBasePath + "/" + imageId + suffix. For
     * example, base path "/p" and id "42" end in "/p/42_w1.jpg".
     */
    private static final String IMAGE_URL_PREFIX = "http://www.media-host.example";
    private static final String IMAGE_URL_SUFFIX = "_w1.jpg";

    /**
     * Giving this field its own Date subclass lets a deserializer registered for EditorialDate
     * handle it separately from plain Date fields.
     */
    @SerializedName("Date")
    private EditorialDate sourcePublicationDate;

    /**
     * The media type: article, photo or video.
     */
    @SerializedName("MediaTypeId")
    private MediaType type;

    @SerializedName("SubType")
    private FeedItemTeaser.SubType subType;

    @SerializedName("Id")
    private String contentId;

    @SerializedName("Title")
    private String title;

    @SerializedName("ImageBasePath")
    private String imageBasePath;

    @SerializedName("ImageId")
    private String imageId;

    @SerializedName("Url")
    private String webReference;

    @SerializedName("Duration")
    private Integer duration;

    /**
     * Transient, so Gson neither fills nor writes it. It is only set through setComposerText.
     */
    private transient String composerText;

    public EditorialPost() {
    }

    public MediaType getType() {
        return this.type;
    }

    public FeedItemTeaser.SubType getSubType() {
        return this.subType;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImageUrl() {
        //provide the width 1 version of the image
        return IMAGE_URL_PREFIX + imageBasePath + "/" + imageId + IMAGE_URL_SUFFIX;
    }

    public String getWebReference() {
        return this.webReference;
    }

    public Integer getDuration() {
        // A missing duration reads as 0 rather than null.
        return this.duration != null ? this.duration : 0;
    }

    public EditorialDate getSourcePublicationDate() {
        return this.sourcePublicationDate;
    }

    public static class EditorialDate extends Date {
        /**
         * One static instance shared by all callers. Because SimpleDateFormat is not thread-safe,
         * concurrent use must synchronize on it.
         */
        public static final SimpleDateFormat DATE_FORMAT =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.getDefault());

        public EditorialDate(long time) {
            super(time);
        }
    }

    /**
     * A MediaTypeId other than "0", "1" or "2" leaves type null, which fails isValid.
     */
    public enum MediaType {
        @SerializedName("0")
        ARTICLE,

        @SerializedName("1")
        PHOTO,

        @SerializedName("2")
        VIDEO
    }

    @Override
    public boolean isValid() {
        // Every type needs a content id and both image parts. An article also needs a URL. An
        // article or video needs a title, but a photo needs neither title nor URL.
        return Validator.nonNull(type)
               && Validator.nonEmpty(contentId)
               && Validator.nonEmpty(imageBasePath)
               && Validator.nonEmpty(imageId)
               && (type != MediaType.ARTICLE || Validator.nonEmpty(webReference))
               && (type == MediaType.PHOTO || Validator.nonEmpty(title));
    }

    public void setComposerText(String composerText) {
        this.composerText = composerText;
    }

    public String getComposerText() {
        return composerText;
    }
}
