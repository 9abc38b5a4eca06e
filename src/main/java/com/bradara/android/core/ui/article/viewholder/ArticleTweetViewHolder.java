/*
 * Shows a tweet in an article list, using a TweetCardView built in code as the item view with no
 * layout inflation. displayTweet relies on the item view being that card, which is true when the
 * holder comes from create.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.TweetCardView;

public class ArticleTweetViewHolder extends BaseViewHolder {

    public ArticleTweetViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleTweetViewHolder create(@NonNull final ViewGroup parent) {

        final TweetCardView tweetCardView = new TweetCardView(parent.getContext());

        return new ArticleTweetViewHolder(tweetCardView);
    }

    public void displayTweet(@NonNull final Tweet tweet) {

        ((TweetCardView) itemView).displayTweet(tweet);
    }
}
