/*
 * A live blog post that points to a tweet by id. Gson fills the provider and the source item id,
 * and the Tweet itself is attached later through the TweetHolder methods.
 */
package com.bradara.ucl.rest.liveblog.model;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.ucl.helper.TweetHelper;
import com.bradara.ucl.rest.validation.Validator;

public class SocialPost extends PostsResponse.BasePost implements TweetHelper.TweetHolder {

    @SerializedName("Provider")
    private Type type;

    @SerializedName("SourceItemId")
    private Long tweetId;

    /**
     * The field is transient, so Gson never fills it and getTweet returns null until setTweet is
     * called.
     */
    private transient Tweet tweet;

    public Type getType() {
        return type;
    }

    @Override
    public Long getTweetId() {
        return tweetId;
    }

    @Override
    public boolean isValid() {
        // A post with an unrecognised provider or no source item id is invalid.
        return Validator.nonNull(type) && Validator.nonNull(tweetId);
    }

    @Override
    public Tweet getTweet() {
        return tweet;
    }

    @Override
    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
    }

    public enum Type {
        @SerializedName("twitter") TWITTER
    }

}
