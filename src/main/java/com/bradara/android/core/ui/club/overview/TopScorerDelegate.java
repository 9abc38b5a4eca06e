/*
 * Plugs top-scorer teasers into a list adapter made of delegates. It claims items whose type is
 * TOP_SCORERS and inflates a TopScorerViewHolder for them. On bind it hands each claimed item to
 * the holder's displayFeedItemTeaser.
 */
package com.bradara.android.core.ui.club.overview;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.List;

public class TopScorerDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, TopScorerViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
        // The match is on the item's type, not the teaser's class, yet the holder casts the teaser
        // to TopScorerTeaser, so any TOP_SCORERS item must carry one.
        return FeedItemTeaser.Type.TOP_SCORERS.equals(item.getType());
    }

    @NonNull
    @Override
    public TopScorerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return TopScorerViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull TopScorerViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update still redraws the whole card.
        holder.displayFeedItemTeaser(item);
    }
}
