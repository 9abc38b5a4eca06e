/*
 * Fills the shared comparison layout with pass statistics. The main number is passes attempted,
 * and completed and failed passes go into the table only when attempts are above zero. The bar
 * runs in percentage mode and compares pass accuracy per match with an overall or same-position
 * average.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PassesStatsViewHolder extends StatsComparisonBaseViewHolder {

    public PassesStatsViewHolder(View itemView) {
        super(itemView);
        titleView.setText(R.string.core_lib_club_stats_passes);
        // Percentage mode is switched on once per holder, before any data is shown.
        avgComparisonView.enablePercentageMode();
    }

    public static PassesStatsViewHolder create(ViewGroup parent) {
        return new PassesStatsViewHolder(createView(parent));
    }

    public void displayPasses(List<? extends Statistic> stats) {
        // With no legend given, the league average percentage string is used.
        displayPasses(stats, R.string.core_lib_club_stats_league_avg_perc);
    }

    @SuppressLint("SetTextI18n")
    public void displayPasses(List<? extends Statistic> stats, @StringRes int avgPercRes) {
        Statistic attempted = Statistic.filterByType(stats, Statistic.Type.PASSES_ATTEMPTED);
        Statistic accuracy = Statistic.filterByType(stats, Statistic.Type.PASSES_ACCURACY);
        Statistic completed = Statistic.filterByType(stats, Statistic.Type.PASSES_COMPLETED);
        Statistic failed = Statistic.filterByType(stats, Statistic.Type.PASSES_FAILED);

        // Main number

        if (attempted != null) {
            mainNumberView.setText(attempted.getValueDisplayString());
            // With zero attempts the main number still shows "0", but displayValues is not called,
            // so the table is left as it was.
            if (attempted.getValue() > 0) {
                HashMap<String, String> tableValueMap = new LinkedHashMap<>();

                if (completed != null) {
                    tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_completed), completed.getValueDisplayString());
                }

                if (failed != null) {
                    tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_failed), failed.getValueDisplayString());
                }

                // If both completed and failed are absent, an empty map is passed.
                displayValues(tableValueMap);
            }
        }

        // Pass accuracy next

        if (accuracy != null) {
            // The team branch passes the legend as resource ids. The player branch resolves the
            // strings itself and appends " %" to the average label.
            if (accuracy instanceof TeamStatistic) {
                avgComparisonView.displayValues(accuracy.getSingleMatchAvgValue(), accuracy.getOverallMatchAvgValue());
                avgComparisonView.displayLegend(Integer.valueOf(R.string.core_lib_club_stats_accuracy_perc), Integer.valueOf(avgPercRes));
            } else if (accuracy instanceof PlayerStatistic) {
                avgComparisonView.displayValues(accuracy.getSingleMatchAvgValue(), ((PlayerStatistic) accuracy).getPlayersInSamePositionMatchAvgValue());
                avgComparisonView.displayLegend(getContext().getString(R.string.core_lib_club_stats_accuracy_perc), getContext().getString(avgPercRes) + " %");
            }
        }

    }

}
