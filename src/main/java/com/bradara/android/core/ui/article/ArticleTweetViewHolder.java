/*
 * Uses a TweetCardView as the whole item view. create builds that view from the parent's context,
 * and displayTweet passes a tweet to it.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.TweetCardView;

public class ArticleTweetViewHolder extends BaseViewHolder {

    private ArticleTweetViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleTweetViewHolder create(@NonNull ViewGroup parent) {
        return new ArticleTweetViewHolder(new TweetCardView(parent.getContext()));
    }

    public void displayTweet(@NonNull Tweet tweet) {
        // The cast holds because the private constructor is called only from create, which always
        // passes a TweetCardView.
        final TweetCardView tweetCardView = (TweetCardView) itemView;
        tweetCardView.displayTweet(tweet);
    }

}
