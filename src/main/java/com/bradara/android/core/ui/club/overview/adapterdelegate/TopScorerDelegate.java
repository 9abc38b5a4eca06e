/*
 * Sends feed items of type TOP_SCORERS to a TopScorerViewHolder inside a delegating list adapter.
 * isForViewType picks those items, onCreateViewHolder inflates the holder, and onBindViewHolder
 * lets the holder display the item.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.club.overview.viewholder.TopScorerViewHolder;

import java.util.List;

public class TopScorerDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, TopScorerViewHolder> {

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
        // The constant is compared first, so a null type returns false instead of throwing.
        return FeedItemTeaser.Type.TOP_SCORERS.equals(item.getType());
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull TopScorerViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each bind redraws the whole card.
        holder.displayFeedItemTeaser(item);
    }

    @NonNull
    @Override
    public TopScorerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return TopScorerViewHolder.create(parent);
    }
}
