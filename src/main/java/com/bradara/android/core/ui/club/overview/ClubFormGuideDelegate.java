package com.bradara.android.core.ui.club.overview;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.club.stats.viewholder.ClubFormGuideViewHolder;

import java.util.List;

/**
 * Delegate for creating the form guide view item of the club overview list
 */
public class ClubFormGuideDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser,
        ClubFormGuideViewHolder> {

    /**
     * Claims only items whose type is TEAM_FORM_GUIDE. The list and the position are not
     * consulted, so the match depends on the item alone.
     */
    @Override
    protected boolean isForViewType(@NonNull final FeedItemTeaser item, @NonNull final List<FeedItemTeaser> items,
                                    final int position) {
        return FeedItemTeaser.Type.TEAM_FORM_GUIDE.equals(item.getType());
    }

    @NonNull
    @Override
    public ClubFormGuideViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        return ClubFormGuideViewHolder.create(parent);
    }

    /**
     * Payloads are ignored, so every bind, partial or full, redraws the whole teaser.
     */
    @Override
    protected void onBindViewHolder(@NonNull final FeedItemTeaser item, @NonNull final ClubFormGuideViewHolder viewHolder,
                                    @NonNull final List<Object> payloads) {
        viewHolder.displayFeedItemTeaser(item);
    }
}
