/*
 * Holds one tweet commentary row and renders its resolved tweet inside a card by adding a freshly
 * built TweetCardView.
 */
package com.bradara.ucl.ui.draw.commentary;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawCommentary;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.card.TweetCardView;

public class DrawCommentaryTweetViewHolder extends BaseViewHolder {

    CardView cardView;

    private Tweet displayedTweet;

    public DrawCommentaryTweetViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawCommentaryTweetViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commentary_tweet, parent, false);

        return new DrawCommentaryTweetViewHolder(view);
    }

    public void displayCommentary(final DrawCommentary commentary) {
        // Does nothing when the entry has no resolved tweet attached.
        if (commentary.getTweet() != null) {
            displayTweet(commentary.getTweet());
        }
    }

    private void displayTweet(Tweet tweet) {
        // The card is rebuilt only when the tweet id changes, so rebinding the same tweet keeps
        // the existing view. removeAllViews runs first so the card holds just one tweet view.
        if (displayedTweet == null || displayedTweet.getId() != tweet.getId()) {
            this.displayedTweet = tweet;

            cardView.removeAllViews();

            TweetCardView tweetView = new TweetCardView(getContext());
            tweetView.displayTweet(tweet);
            cardView.addView(tweetView);
        }
    }
}
