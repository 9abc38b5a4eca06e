/*
 * Shows pass figures in the shared comparison card. Attempted passes become the big number,
 * completed and failed passes become table rows, and accuracy goes to the average bar, which the
 * constructor switches to percentage mode once. The right legend label depends on whether the
 * accuracy belongs to a team or a player.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.annotation.SuppressLint;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bradara.ucl.rest.model.Statistic.Type.PASSES_ACCURACY;
import static com.bradara.ucl.rest.model.Statistic.Type.PASSES_ATTEMPTED;
import static com.bradara.ucl.rest.model.Statistic.Type.PASSES_COMPLETED;
import static com.bradara.ucl.rest.model.Statistic.Type.PASSES_FAILED;

public class PassesStatsViewHolder extends StatsCompBaseViewHolder {

    private PassesStatsViewHolder(View itemView) {
        super(itemView);

        titleView.setText(R.string.club_stats_passes);
        avgLegendLeft.setText(R.string.club_stats_accuracy_perc);
        avgComparisonView.enablePercentageMode();
    }

    public static PassesStatsViewHolder create(ViewGroup parent) {
        View root = createView(parent);
        return new PassesStatsViewHolder(root);
    }

    public void displayPasses(List<? extends Statistic> stats) {
        // Defaults the right legend to the league average percentage label.
        displayPasses(stats, R.string.club_stats_league_avg_perc);
    }

    /**
     * The lint suppression covers the player branch, which appends a percent sign to a localized
     * string.
     */
    @SuppressLint("SetTextI18n")
    public void displayPasses(List<? extends Statistic> stats, @StringRes int avgLegendRightRes) {
        Statistic attempted = Statistic.filterByType(stats, PASSES_ATTEMPTED);
        Statistic accuracy = Statistic.filterByType(stats, PASSES_ACCURACY);
        Statistic completed = Statistic.filterByType(stats, PASSES_COMPLETED);
        Statistic failed = Statistic.filterByType(stats, PASSES_FAILED);

        if (attempted != null) {
            mainNumberView.setText(attempted.getValueDisplayString());

            // With zero attempts, or no attempted entry, displayValues is not called, so the table
            // keeps whatever it held before this call.
            if (attempted.getValue() != 0) {
                // Use an explicit LinkedHashMap to get a defined order in the values
                Map<String, String> values = new LinkedHashMap<>();

                // Completed comes before failed because the LinkedHashMap keeps insertion order.
                if (completed != null) {
                    values.put(getContext().getString(R.string.club_stats_completed), completed.getValueDisplayString());
                }

                if (failed != null) {
                    values.put(getContext().getString(R.string.club_stats_failed), failed.getValueDisplayString());
                }

                displayValues(values);
            }
        }

        // Accuracy is handled independently of attempted, so the bar still updates when there is
        // no attempted entry.
        if (accuracy != null) {
            if (accuracy instanceof TeamStatistic) {
                avgLegendRight.setText(avgLegendRightRes);
                avgComparisonView.displayValues(accuracy.getSingleMatchAvgValue(), accuracy.getOverallMatchAvgValue());
            } else if (accuracy instanceof PlayerStatistic) {
                // Players get the resolved label followed by a space and a percent sign, while
                // teams use the resource unchanged.
                avgLegendRight.setText(getContext().getString(avgLegendRightRes) + " %");
                avgComparisonView.displayValues(accuracy.getSingleMatchAvgValue(), ((PlayerStatistic) accuracy).getPlayersInSamePositionMatchAvgValue());
            }
        }
    }
}
