/*
 * Adapter delegate that renders Twitter social posts in the live blog list. It accepts only
 * SocialPost items of type TWITTER and wraps a newly built TweetCardView in its own inner
 * ViewHolder. On bind it passes each post's Tweet to that card.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.editorial;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.liveblog.model.SocialPost;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.card.TweetCardView;

import java.util.List;

public class TweetAdapterDelegate extends AbsListItemAdapterDelegate<SocialPost, PostsResponse.BasePost, TweetAdapterDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Social posts of any other type return false, so this delegate does not claim them.
        return item instanceof SocialPost && ((SocialPost) item).getType() == SocialPost.Type.TWITTER;
    }

    @NonNull
    @Override
    public TweetAdapterDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TweetAdapterDelegate.ViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull SocialPost item, @NonNull TweetAdapterDelegate.ViewHolder holder) {
        holder.displayTweet(item.getTweet());
    }

    /**
     * This is an inner (non-static) class, so each instance is tied to the delegate that creates
     * it in onCreateViewHolder.
     */
    public class ViewHolder extends BaseViewHolder {

        /**
         * Field initializers run after super() returns, so itemView here is the TweetCardView
         * built in the constructor and the cast cannot fail.
         */
        private TweetCardView tweetCardView = (TweetCardView) itemView;

        public ViewHolder(Context context) {
            super(new TweetCardView(context));
        }

        public void displayTweet(Tweet tweet) {
            tweetCardView.displayTweet(tweet);
        }
    }
}
