package com.bradara.ucl.ui.player.stats;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.club.stats.viewholder.StatsCompBaseViewHolder;

import java.util.List;

/**
 * View holder for displaying the player's assists stats
 */
public class PlayerAssistsStatsViewHolder extends StatsCompBaseViewHolder {

    /**
     * Factory method for creating a new player assists stats view holder.
     *
     * @param parent the parent view group to which the player assists stats view holder contents
     *               will be added (see {@link #createView(ViewGroup)}).
     * @return the new player assists stats view holder instance
     */
    public static PlayerAssistsStatsViewHolder create(ViewGroup parent) {
        return new PlayerAssistsStatsViewHolder(createView(parent));
    }

    /**
     * Initializes the player assists stats view holder.
     *
     * @param itemView the player assists stats view
     */
    private PlayerAssistsStatsViewHolder(View itemView) {
        super(itemView);

        this.titleView.setText(R.string.stats_tab_assists);

        // The left legend is fixed here for every player. The right legend is set in display
        // instead, because its text depends on the player's position.
        this.avgLegendLeft.setText(R.string.stats_avg_per_game);
    }

    /**
     * Displays the player assists stats.
     *
     * @param statistics     the available statistics
     * @param positionTextId the text ID to be used for the average comparison title
     *                       depending on the player's position
     */
    public void display(List<PlayerStatistic> statistics, int positionTextId) {
        PlayerStatistic assist = Statistic.filterByType(statistics, Statistic.Type.ASSISTS);
        // With no assists statistic nothing is changed, so these views keep whatever text they
        // held before this call.
        if (assist != null) {
            this.mainNumberView.setText(assist.getValueDisplayString());
            this.avgLegendRight.setText(positionTextId);
            this.avgComparisonView.displayValues(assist.getSingleMatchAvgValue(),
                    assist.getPlayersInSamePositionMatchAvgValue());
        }
    }
}
