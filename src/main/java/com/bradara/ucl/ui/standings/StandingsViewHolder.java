/*
 * Wraps a card_standings_view layout in a holder whose StandingsView shows one group's table. When
 * bound, it prefers the copy held by StandingsProvider over the standings passed to bind.
 */
package com.bradara.ucl.ui.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.StandingsProvider;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * View holder for a standings card.
 */
public class StandingsViewHolder extends BaseViewHolder {

    protected StandingsView standingsView;

    public StandingsViewHolder(View itemView, boolean isInsideDetailView) {
        super(itemView);
        // standingsView must already be set when super(itemView) returns, otherwise this line
        // throws NullPointerException.
        standingsView.setIsInsideDetailView(isInsideDetailView);
    }

    public static StandingsViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_standings_view, parent, false);
        // Holders built through this factory are always marked as inside a detail view.
        return new StandingsViewHolder(itemView, true);
    }

    public void bind(GroupStandings groupStandings, StandingsDetailFragment drawer) {
        if (standingsView != null) {
            // Looks up the latest standings for the same group id; when the provider has none, the
            // caller's object is shown instead.
            GroupStandings newStandings = StandingsProvider
                    .with(getContext()).getGroupStandings(groupStandings.getGroupId());
            if (newStandings != null) {
                standingsView.displayStandings(newStandings);
            } else {
                standingsView.displayStandings(groupStandings);
            }
            standingsView.setDrawer(drawer);
        }
    }

    public StandingsView getStandingsView() {
        return standingsView;
    }
}
