/*
 * Delegate for leaderboard-type feed teasers, displayed in an AdViewHolder. The teaser is passed
 * to the holder on each bind.
 */
package com.bradara.android.core.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.view.ad.AdViewHolder;

import java.util.List;

public class LeaderBoardDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, AdViewHolder> {

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser teaser, @NonNull List<FeedItemTeaser> list, int position) {
        // Because the constant is on the left, a null type returns false instead of throwing.
        return FeedItemTeaser.Type.LEADERBOARD.equals(teaser.getType());
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser teaser, @NonNull AdViewHolder holder, @NonNull List<Object> list) {
        // The payload list is ignored, so every bind redisplays the whole teaser.
        holder.displayFeedItemTeaser(teaser);
    }

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return AdViewHolder.create(parent);
    }
}
