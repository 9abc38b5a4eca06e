/*
 * Detail list for one group: position 0 holds the standings table, and the rows from
 * MatchWrapperAdapter follow, with an item offset of 1 set on the superclass. The count, view
 * type, creation and binding each treat position 0 specially and pass everything else to the
 * superclass. onPause and onResume call the superclass and detach or reattach the standings view.
 */
package com.bradara.ucl.ui.standings;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.matchesdraws.MatchWrapperAdapter;

public class StandingsDetailAdapter extends MatchWrapperAdapter {

    /**
     * Must differ from every view type the superclass returns, or match rows would be created as
     * standings holders.
     */
    private static final int VIEW_TYPE_STANDING = 9991;
    private GroupStandings groupStandings;
    private final StandingsDetailFragment drawer;

    public StandingsDetailAdapter(StandingsDetailFragment drawer) {
        super(drawer.getParentActivity(), true);
        setDisplayMatchDayHeader(true);
        this.drawer = drawer;
        setItemOffset(1);
    }

    public void setStandings(GroupStandings groupStandings) {
        this.groupStandings = groupStandings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Shows nothing, not even matches, until setStandings supplies non-null standings. After
        // that the count is the superclass rows plus one; for example, 6 match rows give 7.
        return groupStandings == null ? 0 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getStandingsPosition() ? VIEW_TYPE_STANDING : super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_TYPE_STANDING ? StandingsViewHolder.create(parent) : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The view type is checked again here, so the cast to StandingsViewHolder only happens for
        // the holder created for that type.
        if (getItemViewType(position) == VIEW_TYPE_STANDING) {
            ((StandingsViewHolder) holder).bind(groupStandings, drawer);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * The standings row is fixed at the top. The view type, binding and lifecycle lookups all take
     * its position from here.
     */
    private int getStandingsPosition() {
        return 0;
    }

    public void onPause(RecyclerView recyclerView) {
        super.onPause();
        // Only the standings row is detached. A null holder means it is not laid out, for example
        // when scrolled out of view.
        RecyclerView.w viewHolder = recyclerView.findViewHolderForAdapterPosition(getStandingsPosition());
        if (viewHolder != null && viewHolder instanceof StandingsViewHolder) {
            ((StandingsViewHolder) viewHolder).getStandingsView().onDetachedFromWindow();
        }
    }

    public void onResume(RecyclerView recyclerView) {
        super.onResume();
        RecyclerView.w viewHolder = recyclerView.findViewHolderForAdapterPosition(getStandingsPosition());
        if (viewHolder != null && viewHolder instanceof StandingsViewHolder) {
            ((StandingsViewHolder) viewHolder).getStandingsView().onAttachedToWindow();
        }
    }
}
