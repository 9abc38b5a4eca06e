/*
 * Renders Twitter-type social posts from the live-blog list as tweet cards. Each view holder owns
 * a TweetCardView built in code as its item view. Binding hands the post's tweet, possibly null,
 * to that card. Recycling clears the card before the base holder's own recycling runs.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.editorial;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.liveblog.model.SocialPost;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.TweetCardView;

import java.util.List;

public class TweetAdapterDelegate extends AbsListItemAdapterDelegate<SocialPost, PostsResponse.BasePost, TweetAdapterDelegate.ViewHolder> {

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Social posts of any other type are not claimed by this delegate, and the instanceof test
        // guards the cast.
        return item instanceof SocialPost && ((SocialPost) item).getType() == SocialPost.Type.TWITTER;
    }

    @Override
    public void onBindViewHolder(@NonNull SocialPost item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.displayTweet(item.getTweet());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(parent.getContext());
    }

    public static class ViewHolder extends BaseViewHolder {

        public TweetCardView tweetCardView;

        public ViewHolder(Context context) {
            // The card becomes the itemView itself, which is why the cast on the next line always
            // succeeds.
            super(new TweetCardView(context));
            tweetCardView = (TweetCardView) itemView;
        }

        public void displayTweet(@Nullable Tweet tweet) {
            tweetCardView.displayTweet(tweet);
        }

        @Override
        public void onViewRecycled() {
            tweetCardView.recycle();
            super.onViewRecycled();
        }
    }
}
