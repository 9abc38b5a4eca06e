/*
 * Plugs the form guide card into a delegate-based list adapter. isForViewType claims only items
 * whose type is TEAM_FORM_GUIDE. onCreateViewHolder builds a ClubFormGuideViewHolder with the
 * theme held since construction, and onBindViewHolder hands the whole teaser to that holder.
 */
package com.bradara.android.core.ui.club.overview;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.club.stats.viewholder.ClubFormGuideViewHolder;
import com.bradara.feature.core.quanono.compose.Theme;

import java.util.List;

/**
 * Delegate for creating the form guide view item of the club overview list
 */
public class ClubFormGuideDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser,
        ClubFormGuideViewHolder> {

    /** The theme of the card's background. */
    @NonNull
    private final Theme theme;

    /**
     * The theme is fixed for the delegate's lifetime, so every holder it creates gets the same
     * one; showing a different theme needs a new delegate.
     */
    public ClubFormGuideDelegate(@NonNull final Theme theme) {
        this.theme = theme;
    }

    @Override
    protected boolean isForViewType(@NonNull final FeedItemTeaser item, @NonNull final List<FeedItemTeaser> items,
                                    final int position) {
        return FeedItemTeaser.Type.TEAM_FORM_GUIDE.equals(item.getType());
    }

    @NonNull
    @Override
    public ClubFormGuideViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        return ClubFormGuideViewHolder.create(parent, theme);
    }

    @Override
    protected void onBindViewHolder(@NonNull final FeedItemTeaser item, @NonNull final ClubFormGuideViewHolder viewHolder,
                                    @NonNull final List<Object> payloads) {
        // Payloads are ignored, so even a partial change notification redraws the whole card.
        viewHolder.displayFeedItemTeaser(item);
    }
}
