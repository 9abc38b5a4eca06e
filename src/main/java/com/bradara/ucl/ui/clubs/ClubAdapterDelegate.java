/*
 * Adapter delegate that claims the Team items of a clubs grid and creates the grid holder for
 * them. It binds each item by passing the team, the selection listener and the logo size into the
 * holder's display method. The listener and size are fixed when the delegate is built and reused
 * for every bind.
 */
package com.bradara.ucl.ui.clubs;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.helper.TeamLogoLoader.Size;
import com.bradara.ucl.rest.model.Team;

import java.util.List;

/**
 * A delegate for showing teams and their logos.
 */
class ClubAdapterDelegate extends AbsListItemAdapterDelegate<Team, ClubsGridItem, ClubsAdapter.ViewHolder> {

    interface OnTeamSelectedListener {
        /**
         * Called with the team whose grid cell was clicked; the holder skips the call when no
         * listener was given.
         */
        void onTeamSelected(Team team);
    }

    private final OnTeamSelectedListener onTeamSelectedListener;
    private final Size teamIconSize;

    ClubAdapterDelegate(OnTeamSelectedListener onTeamSelectedListener, Size teamIconSize) {
        this.onTeamSelectedListener = onTeamSelectedListener;
        this.teamIconSize = teamIconSize;
    }

    @Override
    protected boolean isForViewType(@NonNull ClubsGridItem item, @NonNull List<ClubsGridItem> items, int position) {
        return item instanceof Team;
    }

    @NonNull
    @Override
    public ClubsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ClubsAdapter.ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull Team team, @NonNull ClubsAdapter.ViewHolder viewHolder) {
        viewHolder.display(team, onTeamSelectedListener, teamIconSize);
    }
}
