/*
 * Models an article with headline, teaser text, main media, body elements and related content,
 * along with the nested media and body element types. Fields are package-private so the parcel
 * classes in this package can read and assign them directly. Main media is returned only when
 * Validator accepts it, and the body and relation lists pass through Validator.buildValidList. An
 * article counts as valid when its headline is non-empty.
 */
package com.bradara.ucl.rest.model;

import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.ucl.helper.TweetHelper;
import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DisableJsonRequired
public class Article implements Validatable {
    String id;
    Date publicationDate;
    String headline;
    String teaserText;
    MainMedia mainMedia;
    List<BodyElement> body;
    List<ContentRelation> relations;
    String webReference;
    FeedItemTeaser.SubType subType;

    public String getId() {
        return id;
    }

    public Date getPublicationDate() {
        return publicationDate;
    }

    public String getTeaserText() {
        return teaserText;
    }

    public String getHeadline() {
        return headline;
    }

    public MainMedia getMainMedia() {
        return Validator.isValid(mainMedia) ? mainMedia : null;
    }

    public List<BodyElement> getBody() {
        return Validator.buildValidList(body);
    }

    /**
     * Returns a new list of the body elements whose type equals the given type, in body order; a
     * null body or a null type gives an empty list. Unlike getBody(), this skips Validator.
     */
    public List<BodyElement> getBody(BodyElementType type) {
        List<BodyElement> results = new ArrayList<>();
        if (body != null && type != null) {
            for (BodyElement b : body) {
                if (type.equals(b.getType())) {
                    results.add(b);
                }
            }
        }

        return results;
    }

    public void setBody(List<BodyElement> body){
        this.body = body;
    }

    public List<ContentRelation> getRelations() {
        return Validator.buildValidList(relations);
    }

    public String getWebReference() {
        return webReference;
    }

    public FeedItemTeaser.SubType getSubType() {
        return subType;
    }

    /**
     * The constant is the receiver, so a null subType gives false instead of throwing.
     */
    public boolean isBarometerArticle() {
        return FeedItemTeaser.SubType.PLAYER_BAROMETER.equals(subType);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(headline);
    }

    @DisableJsonRequired
    public static class MainMedia implements Validatable {
        String resourceId;
        String credits;
        String imageUrl;
        String caption;
        MainMediaType type;
        FeedItemTeaser.SubType contentSubType;

        public String getResourceId() {
            return resourceId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCaption() {
            return caption;
        }

        public String getCredits() {
            return credits;
        }

        public MainMediaType getType() {
            return type;
        }

        public FeedItemTeaser.SubType getContentSubType() {
            return contentSubType;
        }

        @Override
        public boolean isValid() {
            // Media with no type is invalid, which makes getMainMedia return null.
            return Validator.nonNull(type);
        }
    }

    public enum MainMediaType {
        PHOTO,
        VIDEO,
        PHOTO_GALLERY
    }

    @DisableJsonRequired
    public static class BodyElement implements TweetHelper.TweetHolder,Validatable {
        String content;
        BodyElementType type;
        String credits;
        String caption;
        String resourceId;
        FeedItemTeaser.SubType contentSubType;
        Long tweetId;
        /**
         * Transient, so Gson skips it, and the parcel class does not write it either; after
         * unparcelling it is null until setTweet is called.
         */
        private transient Tweet tweet;

        public BodyElement(BodyElementType type) {
            this.type = type;
        }

        /**
         * photoAuthor and photoCaption fill credits and caption;
         * Article$BodyElement$$Parcelable.read passes credits and caption in those positions.
         */
        public BodyElement(String content, BodyElementType type,
                           String photoAuthor, String photoCaption,
                           String resourceId, Long tweetId) {
            this.content = content;
            this.type = type;
            this.credits = photoAuthor;
            this.caption = photoCaption;
            this.resourceId = resourceId;
            this.tweetId = tweetId;
        }

        /**
         * Rewrites div tags to paragraph tags and stores the result back into content, so later
         * calls and anything reading the field see the rewritten text. The contains check matches
         * any text with div in it, but only exact <div> and </div> tags are replaced. For example,
         * <div>Hi</div> becomes <p>Hi</p>, while <div class=x> keeps its opening tag. The patterns
         * contain no regex metacharacters, so replaceAll acts as a plain replace.
         */
        public String getContent() {
            if (content != null && content.contains("div")) {
                content = content.replaceAll("<div>", "<p>")
                        .replaceAll("</div>", "</p>");
            }
            return content;
        }

        public BodyElementType getType() {
            return type;
        }

        public String getCredits() {
            return credits;
        }

        public String getCaption() {
            return caption;
        }

        public String getResourceId() {
            return resourceId;
        }

        @Override
        public Long getTweetId() {
            return tweetId;
        }

        public FeedItemTeaser.SubType getContentSubType() {
            return contentSubType;
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(type);
        }

        @Override
        public Tweet getTweet() {
            return tweet;
        }

        @Override
        public void setTweet(Tweet tweet) {
            this.tweet = tweet;
        }
    }

    public enum BodyElementType {
        PHOTO,
        PARAGRAPH,
        LIST,
        VIDEO,
        TWEET,
        AD,
        MATCH,
        NEWSLETTER
    }
}
