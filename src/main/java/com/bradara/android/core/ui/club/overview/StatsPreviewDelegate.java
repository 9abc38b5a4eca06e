/*
 * Claims STATISTICS_PREVIEW items, creates a StatsPreviewCardViewHolder for each and rebinds it
 * fully from the item. The delegate holds no state.
 */
package com.bradara.android.core.ui.club.overview;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.List;

/**
 * Delegate for creating a statistics preview item for the club overview list
 */
public class StatsPreviewDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser,
        StatsPreviewCardViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull final FeedItemTeaser item, @NonNull final List<FeedItemTeaser> items,
                                    final int position) {
        return FeedItemTeaser.Type.STATISTICS_PREVIEW.equals(item.getType());
    }

    @NonNull
    @Override
    public StatsPreviewCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        return StatsPreviewCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull final FeedItemTeaser item, @NonNull final StatsPreviewCardViewHolder viewHolder,
                                    @NonNull final List<Object> payloads) {
        // Payloads are ignored; every bind reruns displayFeedItemTeaser in full, including the
        // disciplinary row it adds to the table.
        viewHolder.displayFeedItemTeaser(item);
    }

}
