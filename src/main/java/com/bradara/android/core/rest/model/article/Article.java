/*
 * Models an article with headline, teaser text, body elements, main media and relations to other
 * content, and reports through isValid whether id and headline are present. List and main media
 * getters pass through Validator, and getBody can filter the body by element type. Article and its
 * nested BodyElement and MainMedia carry Parceler annotations: their wrappers assign public fields
 * directly or call the @ParcelConstructor constructors. The nested enums fix which body element
 * and main media kinds exist.
 */
package com.bradara.android.core.rest.model.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.android.core.helper.EditorialSubtypeParseHelper;
import com.bradara.android.core.helper.TweetHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Article implements Validatable {

    /**
     * Required by isValid and used by getTrackingId when trackingId is null.
     */
    public String id;

    @Nullable
    public String trackingId;

    public Date publicationDate;

    public String teaserText;

    public String headline;

    public List<BodyElement> body;

    public List<ContentRelation> relations;

    public String webReference;

    public MainMedia mainMedia;

    /**
     * When this is true at construction, mainMedia is left null.
     */
    @Nullable
    public Boolean hideMainPhoto;

    public String section;

    public String subType;

    public String parentId;

    public String competitionId;

    public String targetUrl;

    /**
     * The Article parcel wrapper creates the object with this constructor and then assigns each
     * field directly.
     */
    @ParcelConstructor
    public Article() {
    }

    /**
     * targetUrl is not among the parameters and stays null after this constructor.
     */
    public Article(@NonNull String id, @NonNull String trackingId, @Nullable Date publicationDate, @Nullable String teaserText, @NonNull String headline, @Nullable MainMedia mainMedia, @Nullable List<BodyElement> body, @Nullable List<ContentRelation> relations, @Nullable String webReference, @Nullable String section, @Nullable String subType, @Nullable String parentId, @Nullable String competitionId, @Nullable Boolean hideMainPhoto) {
        this.id = id;
        this.trackingId = trackingId;
        this.publicationDate = publicationDate;
        this.teaserText = teaserText;
        this.headline = headline;
        this.body = body;
        this.relations = relations;
        this.webReference = webReference;
        this.section = section;
        this.subType = subType;
        this.parentId = parentId;
        this.competitionId = competitionId;
        this.hideMainPhoto = hideMainPhoto;

        // mainMedia is kept only when hideMainPhoto is null or false. For example, passing TRUE
        // leaves mainMedia null even if one was given.
        if (hideMainPhoto == null || !hideMainPhoto) {
            this.mainMedia = mainMedia;
        }
    }

    /**
     * Stores the result of Validator.buildValidList rather than the list passed in.
     */
    public void setBody(@Nullable final List<BodyElement> body) {
        this.body = Validator.buildValidList(body);
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getTrackingId() {
        // For example, a null trackingId with id "a1" returns "a1".
        return null != trackingId ? trackingId : id;
    }

    @Nullable
    public Date getPublicationDate() {
        return publicationDate;
    }

    @Nullable
    public String getTeaserText() {
        return teaserText;
    }

    @NonNull
    public String getHeadline() {
        return headline;
    }

    @NonNull
    public List<BodyElement> getBody() {
        // Builds a list through Validator on each call instead of returning the field.
        return Validator.buildValidList(body);
    }

    @NonNull
    public List<BodyElement> getBody(@Nullable final BodyElementType type) {
        final List<BodyElement> filtered = new ArrayList<>();
        if (null != body && null != type) {
            for (BodyElement element : body) {
                if (type.equals(element.getType()) && Validator.isValid(element)) {
                    filtered.add(element);
                }
            }
        }

        return filtered;
    }

    @NonNull
    public List<ContentRelation> getRelations() {
        return Validator.buildValidList(relations);
    }

    @Nullable
    public String getWebReference() {
        return webReference;
    }

    @Nullable
    public MainMedia getMainMedia() {
        return Validator.validOrNull(mainMedia);
    }

    @Nullable
    public String getSection() {
        return section;
    }

    @Nullable
    public FeedItemTeaser.SubType getSubType() {
        // Maps the raw subtype string through EditorialSubtypeParseHelper; getSubTypeString
        // returns the unmapped value.
        return EditorialSubtypeParseHelper.mapEidosSubTypeToFeedItemTeaserSubtype(subType);
    }

    @Nullable
    public String getSubTypeString() {
        return subType;
    }

    @Nullable
    public String getParentId() {
        return parentId;
    }

    @Nullable
    public String getCompetitionId() {
        return competitionId;
    }

    @Nullable
    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public boolean isValid() {
        // Both id and headline must be non-empty; every other field may be missing.
        return Validator.nonEmpty(id) && Validator.nonEmpty(headline);
    }

    public enum BodyElementType {
        PHOTO, PARAGRAPH, LIST, VIDEO, TWEET, INFOGRAPHIC, AD, MATCH, NEWSLETTER, HEADER, MAP
    }

    public enum MainMediaType {
        PHOTO, VIDEO, PHOTO_GALLERY
    }

    /**
     * tweet is transient and not parceled, so it is lost in a parcel round trip and must be set
     * again.
     */
    @Parcel
    public static class BodyElement implements TweetHelper.TweetHolder, Validatable {

        public BodyElementType type;

        public String content;

        public String credits;

        public String caption;

        public String resourceId;

        public Long tweetId;

        public transient Tweet tweet;

        public FeedItemTeaser.SubType contentSubType;

        public Date publicationDate;

        /**
         * Leaves every field other than type null.
         */
        public BodyElement(BodyElementType type) {
            this.type = type;
        }

        @ParcelConstructor
        public BodyElement(@Nullable final String content, @NonNull final BodyElementType type, @Nullable final String credits, @Nullable final String caption, @Nullable final String resourceId, @Nullable final Long tweetId, @Nullable final FeedItemTeaser.SubType contentSubType, @Nullable final Date publicationDate) {
            this.content = content;
            this.type = type;
            this.credits = credits;
            this.caption = caption;
            this.resourceId = resourceId;
            this.tweetId = tweetId;
            this.contentSubType = contentSubType;
            this.publicationDate = publicationDate;
        }

        @Nullable
        @Override
        public Tweet getTweet() {
            return tweet;
        }

        @Override
        public void setTweet(Tweet tweet) {
            this.tweet = tweet;
        }

        @Nullable
        public String getContent() {
            // The check is a plain substring test, but the replacement changes only exact "<div>"
            // and "</div>" tags; for example, "<div>Hi</div>" becomes "<p>Hi</p>". The field
            // itself is overwritten, so later calls and parceling see the replaced text.
            if (content != null && content.contains("div")) {
                // Replace divs with paragraphs.
                content = content.replaceAll("<div>", "<p>").replaceAll("</div>", "</p>");
            }
            return content;
        }

        @NonNull
        public BodyElementType getType() {
            return type;
        }

        @Nullable
        public String getCredits() {
            return credits;
        }

        @Nullable
        public String getCaption() {
            return caption;
        }

        @Nullable
        public String getResourceId() {
            return resourceId;
        }

        @Nullable
        @Override
        public Long getTweetId() {
            return tweetId;
        }

        @Nullable
        public FeedItemTeaser.SubType getContentSubType() {
            return contentSubType;
        }

        @Nullable
        public Date getPublicationDate() {
            return publicationDate;
        }

        @Override
        public boolean isValid() {
            // Only a non-null type is required; getBody(type) relies on this check per element.
            return Validator.nonNull(type);
        }
    }

    @Parcel
    public static class MainMedia implements Validatable {

        public String resourceId;

        public String imageUrl;

        public String caption;

        public String credits;

        public MainMediaType type;

        public FeedItemTeaser.SubType contentSubType;

        public Date publicationDate;

        @ParcelConstructor
        public MainMedia(@Nullable final String resourceId, @Nullable final String imageUrl, @Nullable final String caption, @Nullable final String credits, @NonNull final MainMediaType type, @Nullable FeedItemTeaser.SubType contentSubType, @Nullable Date publicationDate) {
            this.resourceId = resourceId;
            this.imageUrl = imageUrl;
            this.caption = caption;
            this.credits = credits;
            this.type = type;
            this.contentSubType = contentSubType;
            this.publicationDate = publicationDate;
        }

        @Nullable
        public String getResourceId() {
            return resourceId;
        }

        @Nullable
        public String getImageUrl() {
            return imageUrl;
        }

        @Nullable
        public String getCaption() {
            return caption;
        }

        @Nullable
        public String getCredits() {
            return credits;
        }

        @NonNull
        public MainMediaType getType() {
            return type;
        }

        @Nullable
        public FeedItemTeaser.SubType getContentSubType() {
            return contentSubType;
        }

        @Nullable
        public Date getPublicationDate() { return publicationDate; }

        @Override
        public boolean isValid() {
            // Same rule as BodyElement: the type must be present.
            return Validator.nonNull(type);
        }

    }
}
