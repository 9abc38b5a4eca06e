/*
 * Shows a mixed list of player and team statistic rows. getItemViewType picks the row kind from
 * the runtime class of each entry, and onCreateViewHolder creates the matching holder.
 * onBindViewHolder casts the entry back and passes it on with a flag marking the final row.
 * setStatisticsList replaces the whole list with a copy of its input and refreshes all rows.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.Statistics;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDetailAdapter extends RecyclerView.a_2<BaseViewHolder> {
    /**
     * onCreateViewHolder treats any view type other than VIEW_TYPE_PLAYER as a team row.
     */
    private final int VIEW_TYPE_TEAM = 0;
    private final int VIEW_TYPE_PLAYER = 1;
    private List<? extends Statistics> statisticsList;


    public StatisticsDetailAdapter() {
        statisticsList = new ArrayList<>();
    }

    public void setStatisticsList(List<? extends Statistics> statisticsList) {
        // Copying keeps later changes to the caller's list from reaching the adapter without a
        // refresh. A null argument throws here.
        this.statisticsList = new ArrayList<>(statisticsList);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PLAYER:
                return PlayerStatisticViewHolder.create(parent);
            default:
                return TeamStatisticViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The last row is flagged so its holder can treat it differently; the team row hides its
        // divider. With 3 entries, only position 2 gets true.
        boolean isLastElement = position == getItemCount() - 1;

        if (holder instanceof PlayerStatisticViewHolder) {
            PlayerStatisticViewHolder vh = (PlayerStatisticViewHolder) holder;
            vh.displayPlayerStatistics((PlayerStatistics) statisticsList.get(position), position, isLastElement);
        } else {
            ((TeamStatisticViewHolder) holder).displayTeamStatistics((TeamStatistics) statisticsList.get(position), isLastElement);
        }
    }

    @Override
    public int getItemCount() {
        return statisticsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only PlayerStatistics entries get the player type. Every other entry is bound as
        // TeamStatistics, so it must be one for the cast in onBindViewHolder to succeed.
        if (statisticsList.get(position) instanceof PlayerStatistics) {
            return VIEW_TYPE_PLAYER;
        } else {
            return VIEW_TYPE_TEAM;
        }
    }
}
