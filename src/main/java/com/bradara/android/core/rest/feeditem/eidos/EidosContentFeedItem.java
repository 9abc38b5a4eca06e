/*
 * Maps one Eidos content JSON object onto fields through Gson's SerializedName keys, with nested
 * static classes mirroring the nested blocks from files, content.json, data and document down to
 * mediagroup, figure and img entries. Each nested class reports its own validity, and the
 * top-level isValid chains id, title, pubInfo, sys and files so callers can check an item before
 * reading it. The public getters then walk those blocks without null checks, and getImageUrl takes
 * the first entry at each list level to build an image URL. Attributes is outside that validation,
 * so the getters that read it check for null themselves.
 */
package com.bradara.android.core.rest.feeditem.eidos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.api.eidos.EidosImageUrlBuilder;
import com.bradara.android.core.api.eidos.EidosWebUrlBuilder;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;
import java.util.List;

public class EidosContentFeedItem implements Validatable {

    @SerializedName("id")
    public String id;

    @SerializedName("sys")
    public Sys sys;

    /**
     * Gson leaves a field null when its key is absent, so the NonNull getters below depend on
     * isValid having passed first.
     */
    @SerializedName("files")
    public Files files;

    @SerializedName("pubInfo")
    public PubInfo pubInfo;

    /**
     * Not covered by isValid, so this can be null on an item that otherwise validates.
     */
    @SerializedName("attributes")
    public Attributes attributes;

    @SerializedName("title")
    public String title;

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    private Attributes getAttributes() {
        return attributes;
    }

    /**
     * Reads files, contentDotJson and data without null checks; isValid requires files,
     * Files.isValid requires contentDotJson, and ContentDotJson.isValid requires data.
     */
    @NonNull
    private Data getData() {
        return files.getContentDotJson().getData();
    }

    @NonNull
    public Date getPublicationDate() {
        return pubInfo.getPublicationTime();
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getTypeString() {
        return sys.getType();
    }

    /**
     * Document, Media and Figure each run nonEmpty on the same list that get(0) reads here, so
     * calling this on an item whose lists failed those checks would throw instead of returning.
     */
    @NonNull
    public String getImageUrl() {
        // Each getter call builds its list anew through Validator.buildValidList; nothing is
        // cached between calls.
        final EidosContentFeedItem.Document document = getData().getDocument();
        final EidosContentFeedItem.Media media = document.getMediagroup().get(0);
        final EidosContentFeedItem.Figure figure = media.getFigure().get(0);
        final EidosContentFeedItem.Image image = figure.getImg().get(0);

        // Image.isValid requires both src and data-id to be non-empty, and they reach the builder
        // in that order.
        return new EidosImageUrlBuilder(image.getSrc(), image.getDataId()).build();
    }

    /**
     * Both guards are needed because attributes is unvalidated and MediaInfo has no check at all;
     * for example, attributes without mediaInfo gives null, while a mediaInfo with duration 90
     * gives 90.
     */
    @Nullable
    public Integer getDuration() {
        return getAttributes() != null && getAttributes().getMediaInfo() != null
                ? getAttributes().getMediaInfo().getDuration() : null;
    }

    /**
     * Returns null unless attributes carries a webReference; Attributes.isValid is not called on
     * this path, so language reaches the builder unchecked.
     */
    @Nullable
    public String getWebReference() {
        if (getAttributes() != null && getAttributes().getWebReference() != null) {
            final Attributes attributes = getAttributes();

            return new EidosWebUrlBuilder(attributes.getLanguage(), attributes.getWebReference()).build();
        }

        return null;
    }

    /**
     * Attributes is not part of this chain, so validity never depends on language, mediaInfo or
     * webReference.
     */
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id)
                && Validator.nonEmpty(title)
                && Validator.isValid(pubInfo)
                && Validator.isValid(sys)
                && Validator.isValid(files);
    }

    /**
     * One mediagroup entry, valid only when getFigure yields a non-empty list.
     */
    public static class Media implements Validatable {
        @SerializedName("figure")
        public List<Figure> figure;

        @NonNull
        private List<Figure> getFigure() {
            return Validator.buildValidList(figure);
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(getFigure());
        }
    }

    public static class Image implements Validatable {
        @SerializedName("src")
        public String src;

        /**
         * The JSON key contains a hyphen, so SerializedName maps it to a differently named field.
         */
        @SerializedName("data-id")
        public String dataId;

        @NonNull
        private String getSrc() {
            return src;
        }

        @NonNull
        private String getDataId() {
            return dataId;
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(src) && Validator.nonEmpty(dataId);
        }
    }

    public static class ContentDotJson implements Validatable {
        @SerializedName("data")
        public Data data;

        @NonNull
        private Data getData() {
            return data;
        }

        @Override
        public boolean isValid() {
            return Validator.isValid(data);
        }
    }

    public static class Sys implements Validatable {
        @SerializedName("type")
        public String type;

        @NonNull
        private String getType() {
            return type;
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(type);
        }
    }

    /**
     * Gson converts publicationTime into a Date, and PubInfo counts as valid as soon as that value
     * is non-null.
     */
    public static class PubInfo implements Validatable {
        @SerializedName("publicationTime")
        public Date publicationTime;

        @NonNull
        private Date getPublicationTime() {
            return publicationTime;
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(publicationTime);
        }
    }

    public static class Files implements Validatable {
        /**
         * The JSON key contains a dot, which SerializedName maps onto this field name.
         */
        @SerializedName("content.json")
        public ContentDotJson contentDotJson;

        @NonNull
        private ContentDotJson getContentDotJson() {
            return contentDotJson;
        }

        @Override
        public boolean isValid() {
            return Validator.isValid(contentDotJson);
        }
    }

    public static class Data implements Validatable {
        @SerializedName("document")
        public Document document;

        @NonNull
        private Document getDocument() {
            return document;
        }

        @Override
        public boolean isValid() {
            return Validator.isValid(document);
        }
    }

    /**
     * Valid whenever language is non-empty; mediaInfo and webReference are optional and are
     * null-checked by the outer getters.
     */
    public static class Attributes implements Validatable {
        @SerializedName("language")
        public String language;

        @SerializedName("mediaInfo")
        public MediaInfo mediaInfo;

        @SerializedName("webReference")
        public String webReference;

        @Nullable
        private MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Nullable
        private String getWebReference() {
            return webReference;
        }

        @NonNull
        public String getLanguage() {
            return language;
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(language);
        }

        /**
         * Not Validatable, so duration may be null and getDuration passes that through unchanged.
         */
        public static class MediaInfo {

            @SerializedName("duration")
            public Integer duration;

            @Nullable
            private Integer getDuration() {
                return duration;
            }
        }
    }

    public static class Figure implements Validatable {
        @SerializedName("img")
        public List<Image> img;

        @NonNull
        private List<Image> getImg() {
            return Validator.buildValidList(img);
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(getImg());
        }
    }

    public static class Document implements Validatable {
        @SerializedName("mediagroup")
        public List<Media> mediagroup;

        @NonNull
        private List<Media> getMediagroup() {
            return Validator.buildValidList(mediagroup);
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(getMediagroup());
        }
    }
}
