/*
 * Shows one card per group's standings, created without the home-feed button.
 * setGroupStandingsList replaces the data and redraws every row. onPause and onResume let the
 * owning fragment pass its lifecycle on to the standings views currently on screen.
 */
package com.bradara.ucl.ui.standings;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class AllStandingsAdapter extends RecyclerView.a_2<StandingsCardViewHolder> {

    private List<GroupStandings> groupStandingsList = new ArrayList<>();

    public void setGroupStandingsList(List<GroupStandings> groupStandingsList) {
        // The list is copied, so later changes to the caller's list don't change what the adapter
        // reports. A null argument throws in the ArrayList constructor.
        this.groupStandingsList = new ArrayList<>(groupStandingsList);
        notifyDataSetChanged();
    }

    @Override
    public StandingsCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return StandingsCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(StandingsCardViewHolder holder, int position) {
        GroupStandings groupStandings = groupStandingsList.get(position);
        holder.bind(groupStandings);

        // Padding is recomputed on every bind because a recycled view may last have shown a
        // different position.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
    }

    @Override
    public int getItemCount() {
        return groupStandingsList.size();
    }

    public void onPause(RecyclerView recyclerView) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // only cards that currently exist are detached.
        for (int i = 0; i < getItemCount(); i++) {
            RecyclerView.w viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && viewHolder instanceof StandingsCardViewHolder) {
                ((StandingsCardViewHolder) viewHolder).getStandingsView().onDetachedFromWindow();
            }
        }
    }

    public void onResume(RecyclerView recyclerView) {
        for (int i = 0; i < getItemCount(); i++) {
            // Mirror of onPause: the standings views of laid-out cards are attached again.
            RecyclerView.w viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && viewHolder instanceof StandingsCardViewHolder) {
                ((StandingsCardViewHolder) viewHolder).getStandingsView().onAttachedToWindow();
            }
        }
    }
}
