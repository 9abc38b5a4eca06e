/*
 * A frame layout that inflates a card and shows one tweet inside it. It creates the tweet view on
 * first use and afterwards only swaps its content.
 */
package com.bradara.ucl.ui.card;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.Bindings;

import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetView;
import com.bradara.ucl.R;

public class TweetCardView extends FrameLayout {

    CardView cardView;

    private Tweet displayedTweet;
    private TweetView tweetView;

    public TweetCardView(Context context) {
        super(context);
        initView();
    }

    public TweetCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TweetCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Inflation must come before binding, since binding looks up cardView inside the inflated
     * layout; every constructor runs this, so cardView is set before displayTweet.
     */
    private void initView() {
        inflate(getContext(), R.layout.card_tweet, this);
        Bindings.bind(this);
    }

    public void displayTweet(Tweet tweet) {
        // avoid reloading the tweet view
        // avoid displaying a null tweet
        if (tweet != null && (displayedTweet == null || displayedTweet.getId() != tweet.getId())) {
            this.displayedTweet = tweet;
            // Reusing one TweetView keeps a single tweet child in cardView however many tweets
            // pass through the card.
            if (tweetView == null) {
                tweetView = new TweetView(getContext(), tweet, R.style.CustomTweetStyle);
                cardView.addView(tweetView);
            } else {
                tweetView.setTweet(tweet);
            }
        }
    }
}
