// Stand-in for Twitter Kit's com.twitter.sdk.android.core.models.Tweet (the SDK is not served): a tweet by its id, with its text.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final long id;
    public final String text;

    public Tweet(long id) {
        this(id, null);
    }

    public Tweet(long id, String text) {
        this.id = id;
        this.text = text;
    }

    public long getId() {
        return id;
    }
}
