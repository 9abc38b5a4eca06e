// Stand-in for Twitter Kit's com.twitter.sdk.android.tweetui.TweetUtils (the SDK is not served): there is no Twitter
// session here, so every load fails.
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweets(List<Long> tweetIds, Callback<List<Tweet>> callback) {
        callback.failure(new TwitterException("Twitter is not available"));
    }
}
