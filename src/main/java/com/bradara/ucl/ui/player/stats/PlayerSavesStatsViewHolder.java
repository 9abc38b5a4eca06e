package com.bradara.ucl.ui.player.stats;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.club.stats.viewholder.StatsCompBaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * View holder for displaying the player's saves stats.
 */
public class PlayerSavesStatsViewHolder extends StatsCompBaseViewHolder {

    /**
     * Factory method for creating a new player saves stats view holder.
     *
     * @param parent the parent view group to which the player saves stats view holder contents
     *               will be added (see {@link #createView(ViewGroup)}).
     * @return the new player saves stats view holder instance
     */
    public static PlayerSavesStatsViewHolder create(ViewGroup parent) {
        return new PlayerSavesStatsViewHolder(createView(parent));
    }

    /**
     * Initializes the player saves stats view holder.
     *
     * @param itemView the player saves stats view
     */
    private PlayerSavesStatsViewHolder(View itemView) {
        super(itemView);

        // Unlike the assists holder, both legends are fixed here. The right legend is always the
        // goalkeeper average, which is why display takes no position text.
        this.titleView.setText(R.string.statistics_name_saves);

        this.avgLegendLeft.setText(R.string.stats_avg_per_game);
        this.avgLegendRight.setText(R.string.player_stats_goalkeeper_average);
    }

    /**
     * Displays the player saves stats.
     *
     * @param statistics the available statistics
     */
    public void display(List<PlayerStatistic> statistics) {
        PlayerStatistic saves = Statistic.filterByType(statistics, Statistic.Type.SAVES);
        PlayerStatistic goalsConceded = Statistic.filterByType(statistics, Statistic.Type.GOALS_CONCEDED);

        // Without a saves statistic nothing changes, even when goals conceded is present.
        if (saves != null) {
            this.mainNumberView.setText(saves.getValueDisplayString());
            this.avgComparisonView.displayValues(saves.getSingleMatchAvgValue(),
                    saves.getPlayersInSamePositionMatchAvgValue());

            // Goals conceded is shown only together with saves, as a single extra table row.
            if (goalsConceded != null) {
                Map<String, String> values = new LinkedHashMap<>();
                values.put(getContext().getString(R.string.player_stats_goals_conceded), goalsConceded.getValueDisplayString());
                super.displayValues(values);
            }
        }
    }
}
