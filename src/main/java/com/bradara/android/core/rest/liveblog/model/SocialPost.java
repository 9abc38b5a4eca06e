/*
 * A live blog post that refers to a tweet. Gson fills the provider type and tweet id. The Tweet
 * object itself is transient, so Gson skips it and it stays null until setTweet supplies it
 * through the TweetHelper.TweetHolder interface. A post is valid only when both the type and the
 * tweet id are present, which is what the NonNull getters rely on.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.android.core.helper.TweetHelper;
import com.bradara.android.core.rest.validation.Validator;

public class SocialPost extends PostsResponse.BasePost implements TweetHelper.TweetHolder {

    public enum Type {
        @SerializedName("twitter")
        TWITTER
    }

    @SerializedName("SourceItemId")
    public Long tweetId;

    @SerializedName("Provider")
    public Type type;

    public transient Tweet tweet;

    @Nullable
    @Override
    public Tweet getTweet() {
        return tweet;
    }

    @NonNull
    @Override
    public Long getTweetId() {
        return tweetId;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(type) && Validator.nonNull(tweetId);
    }

    @Override
    public void setTweet(final Tweet tweet) {
        this.tweet = tweet;
    }

}
