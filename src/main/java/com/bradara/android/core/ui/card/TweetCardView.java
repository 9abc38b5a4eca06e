/*
 * Wraps a single TweetView inside a card inflated from card_tweet. The TweetView is created on the
 * first displayTweet call and reused after that through setTweet. displayedTweet records the last
 * tweet shown, so a repeat call with the same id does nothing. recycle removes the TweetView and
 * clears that record, so the next displayTweet builds a fresh one.
 */
package com.bradara.android.core.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetView;
import com.bradara.android.core.R;

public class TweetCardView extends FrameLayout {

    public Tweet displayedTweet;
    public CardView cardView;
    public TweetView tweetView;

    public TweetCardView(Context context) {
        super(context);
        initView();
    }

    public TweetCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TweetCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.card_tweet, this);
        ButterKnife.bind(this);
        cardView = findViewById(R.id.cardView);
    }

    public void displayTweet(@Nullable Tweet tweet) {
        // A null tweet is ignored and the current one stays on screen. A tweet with the same id as
        // displayedTweet is skipped, so binding the same item again does not redraw it.
        if (tweet != null && (displayedTweet == null || displayedTweet.getId() != tweet.getId())) {
            displayedTweet = tweet;

            if (null == tweetView) {
                // The first display builds the view with CustomTweetStyle and adds it to the card;
                // later calls keep that instance.
                tweetView = new TweetView(getContext(), tweet, R.style.CustomTweetStyle);
                cardView.addView(tweetView);
            } else {
                tweetView.setTweet(tweet);
            }
        }
    }

    public void recycle() {
        if (tweetView != null) {
            cardView.removeView(tweetView);
            tweetView = null;
            // Forget the shown tweet so the same tweet can be displayed again
            displayedTweet = null;
        }
    }
}
