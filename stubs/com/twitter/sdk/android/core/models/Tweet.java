// Stand-in for Twitter Kit's com.twitter.sdk.android.core.models.Tweet (the SDK is not served): a tweet by its id.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final long id;

    public Tweet(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
