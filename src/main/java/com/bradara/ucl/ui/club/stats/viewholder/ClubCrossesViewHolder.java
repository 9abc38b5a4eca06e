/*
 * Shows a team's crosses attempted, with its per-game average against the league average, and
 * sub-boxes for completed and failed crosses. The three statistics are looked up by type and each
 * is handled on its own. A missing attempted value leaves the main number and comparison unset,
 * while the sub-boxes can still show. Unlike the attempts card, there is no zero check.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClubCrossesViewHolder extends StatsCompBaseViewHolder {

    private ClubCrossesViewHolder(View itemView) {
        super(itemView);
        titleView.setText(R.string.club_stats_crosses);
        avgLegendLeft.setText(R.string.stats_avg_per_game);
        avgLegendRight.setText(R.string.stats_league_avg);
    }

    public static ClubCrossesViewHolder create(ViewGroup parent) {
        return new ClubCrossesViewHolder(createView(parent));
    }

    public void displayCrosses(List<TeamStatistic> statistics) {
        // The insertion order of the LinkedHashMap fixes the sub-box order: completed first, then
        // failed.
        Map<String, String> subBoxDataMap = new LinkedHashMap<>();

        TeamStatistic crossesAttempedStat = Statistic.filterByType(statistics, Statistic.Type.CROSSES_ATTEMPTED);
        TeamStatistic crossesCompletedStat = Statistic.filterByType(statistics, Statistic.Type.CROSSES_COMPLETED);
        TeamStatistic crossesFailedStat = Statistic.filterByType(statistics, Statistic.Type.CROSSES_FAILED);

        if (crossesAttempedStat != null) {
            mainNumberView.setText(crossesAttempedStat.getValueDisplayString());
            avgComparisonView.displayValues(crossesAttempedStat.getSingleMatchAvgValue(), crossesAttempedStat.getOverallMatchAvgValue());
        }
        if (crossesCompletedStat != null) {
            subBoxDataMap.put(getContext().getString(R.string.club_stats_completed), crossesCompletedStat.getValueDisplayString());
        }
        if (crossesFailedStat != null) {
            subBoxDataMap.put(getContext().getString(R.string.club_stats_failed), crossesFailedStat.getValueDisplayString());
        }

        // Called even when no statistic was found, in which case the map is empty.
        displayValues(subBoxDataMap);
    }
}
