package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * ViewHolder to display team crosses stats
 * (such as total attempts, completed, failed).
 */
public class ClubCrossesViewHolder extends StatsComparisonBaseViewHolder {

    /**
     * Given a view, create the corresponding ViewHolder.
     * The view must have default dimensions and shape.
     */
    public ClubCrossesViewHolder(View view) {
        super(view);
        titleView.setText(R.string.core_lib_club_stats_crosses);
    }

    public static ClubCrossesViewHolder create(ViewGroup parent) {
        View view = createView(parent);
        return new ClubCrossesViewHolder(view);
    }

    /**
     * Set the data to display. This method
     * should be called after create().
     *
     * @param data a list of statistics of type TeamStatistic.
     */
    public void displayCrosses(List<TeamStatistic> data) {
        // Insertion order puts completed above failed.
        HashMap<String, String> values = new LinkedHashMap<>();

        TeamStatistic crossesAttempted = Statistic.filterByType(data, Statistic.Type.CROSSES_ATTEMPTED);
        TeamStatistic crossesCompleted = Statistic.filterByType(data, Statistic.Type.CROSSES_COMPLETED);
        TeamStatistic crossesFailed = Statistic.filterByType(data, Statistic.Type.CROSSES_FAILED);

        // Unlike attempts, the completed and failed rows do not depend on the attempted total
        // being present or non-zero.
        if (crossesAttempted != null) {
            mainNumberView.setText(crossesAttempted.getValueDisplayString());
            avgComparisonView.displayValues(crossesAttempted.getSingleMatchAvgValue(),
                crossesAttempted.getOverallMatchAvgValue());
            avgComparisonView.displayLegend(R.string.core_lib_stats_avg_per_game,
                R.string.core_lib_stats_league_avg);
        }
        // Each row is independent, and an absent stat just skips its row.
        if (crossesCompleted != null) {
            values.put(getContext().getString(R.string.core_lib_club_stats_completed),
                crossesCompleted.getValueDisplayString());
        }
        if (crossesFailed != null) {
            values.put(getContext().getString(R.string.core_lib_club_stats_failed),
                crossesFailed.getValueDisplayString());
        }

        // This runs even when the map is empty.
        displayValues(values);
    }
}
