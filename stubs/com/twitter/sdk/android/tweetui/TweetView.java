// Stand-in for Twitter Kit's com.twitter.sdk.android.tweetui.TweetView (the SDK is not served): an empty view that keeps
// the tweet it is given (no tweet loads here, see TweetUtils).
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.FrameLayout;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends FrameLayout {

    private Tweet tweet;

    public TweetView(Context context, Tweet tweet, int styleResId) {
        super(context);
        this.tweet = tweet;
    }

    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
    }
}
