/*
 * One commentary entry in a draw feed, typed as text, photo, video or tweet, with title, text,
 * date, image URL, video id and tweet id fields. A Tweet object can be attached after parsing
 * through setTweet; it is transient, while tweetId holds the reference. compareTo orders entries
 * newest first by commentaryDate.
 */
package com.bradara.ucl.rest.model;

import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.ucl.rest.Pageable;
import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.Date;

public class DrawCommentary extends Pageable {

    public enum Type {
        TEXT, PHOTO, VIDEO, TWEET
    }

    @JsonRequired
    private Type type;
    private String title;
    private String commentary;
    private Date commentaryDate;
    private String imageUrl;
    private String videoId;
    private Long tweetId;

    private transient Tweet tweet;

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCommentary() {
        return commentary;
    }

    public Date getCommentaryDate() {
        return commentaryDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public Long getTweetId() {
        return tweetId;
    }

    /**
     * Compares the other entry's date against this one, which reverses the natural order. If this
     * entry is earlier than the other, the result is positive and this entry sorts after it. A
     * non-DrawCommentary argument or a missing date on either side yields 0, which leaves such
     * entries unordered.
     */
    @Override
    public int compareTo(Object another) {
        if (another instanceof DrawCommentary && ((DrawCommentary) another).getCommentaryDate() != null
                && commentaryDate != null) {
            return ((DrawCommentary) another).getCommentaryDate().compareTo(commentaryDate);
        }
        return 0;
    }

    public Tweet getTweet() {
        return tweet;
    }

    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
    }
}
