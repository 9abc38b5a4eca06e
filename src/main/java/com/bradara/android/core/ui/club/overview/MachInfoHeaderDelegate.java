/*
 * Claims list items of type MATCH_INFO_HEADER, creates a MatchInfoHeaderViewHolder for them and
 * rebinds the whole header from the item on each bind. It holds no state, so one instance can
 * serve any list.
 */
package com.bradara.android.core.ui.club.overview;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.List;

/**
 * Delegate for creating a match information header in the club overview.
 */
public class MachInfoHeaderDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, MatchInfoHeaderViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull final FeedItemTeaser item, @NonNull final List<FeedItemTeaser> items,
                                    final int position) {
        return FeedItemTeaser.Type.MATCH_INFO_HEADER.equals(item.getType());
    }

    @NonNull
    @Override
    public MatchInfoHeaderViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        return MatchInfoHeaderViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull final FeedItemTeaser item, @NonNull final MatchInfoHeaderViewHolder viewHolder,
                                    @NonNull final List<Object> payloads) {
        // Payloads are ignored, so partial change notifications still redraw both the title and
        // the secondary text.
        viewHolder.displayFeedItemTeaser(item);
    }

}
