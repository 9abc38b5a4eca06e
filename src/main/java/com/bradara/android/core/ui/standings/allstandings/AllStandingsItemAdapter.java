/*
 * Feeds the horizontal carousel inside the all-standings card. There is one StandingsViewHolder
 * per group, and each card is narrower than the screen so that the next group peeks in from the
 * side.
 */
package com.bradara.android.core.ui.standings.allstandings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.ui.standings.StandingsViewHolder;

import java.util.ArrayList;
import java.util.List;

class AllStandingsItemAdapter extends RecyclerView.Adapter<StandingsViewHolder> {

    /**
     * The list is copied at construction, so later changes to the caller's list do not reach this
     * adapter.
     */
    private final List<GroupStandings> groupStandingsList = new ArrayList<>();

    private final int itemWidth;

    AllStandingsItemAdapter(@NonNull Context context, @NonNull List<GroupStandings> groupStandingsList) {
        this.groupStandingsList.addAll(groupStandingsList);
        // For example, a screen 1080 px wide gives 1080 / 1.15 = 939.13, which is truncated to 939
        // px per card.
        itemWidth = (int) (context.getResources().getDisplayMetrics().widthPixels / 1.15f);
    }

    @Override
    public StandingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false gives each card view type 0.
        return StandingsViewHolder.create(parent, false);
    }

    @Override
    public void onBindViewHolder(StandingsViewHolder holder, int position) {
        // Passing true makes every card open its standings detail when tapped.
        holder.bind(groupStandingsList.get(position), true);
        setViewHolderParams(holder);
    }

    @Override
    public int getItemCount() {
        return groupStandingsList.size();
    }

    /**
     * Width and height are set on every bind. A newly created view may have no params yet, in
     * which case they are created. A recycled view already has params, and those are changed in
     * place.
     */
    private void setViewHolderParams(StandingsViewHolder holder) {
        if (holder.itemView.getLayoutParams() == null) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            holder.itemView.getLayoutParams().width = itemWidth;
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
