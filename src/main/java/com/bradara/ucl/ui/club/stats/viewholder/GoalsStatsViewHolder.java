/*
 * Fills the shared comparison card with goal figures taken from a list of statistics. The
 * scored-goals entry drives the big number and the average bar. Conceded goals, goal difference
 * and own goals become table rows, collected in insertion order and handed to the base class's
 * displayValues. Each statistic may be missing, and then only the parts that depend on it are
 * skipped.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bradara.ucl.rest.model.Statistic.Type.GOALS_CONCEDED;
import static com.bradara.ucl.rest.model.Statistic.Type.GOALS_SCORED;
import static com.bradara.ucl.rest.model.Statistic.Type.OWN_GOALS;

public class GoalsStatsViewHolder extends StatsCompBaseViewHolder {

    /**
     * The title and left legend are labelled once here, because they stay the same on every bind.
     */
    protected GoalsStatsViewHolder(View itemView) {
        super(itemView);

        titleView.setText(R.string.club_stats_goals);
        avgLegendLeft.setText(R.string.stats_avg_per_game);
    }

    public static GoalsStatsViewHolder create(ViewGroup parent) {
        View root = createView(parent);
        return new GoalsStatsViewHolder(root);
    }

    /**
     * Uses the league average label for the right legend; the overload lets callers pick another
     * label.
     */
    public void displayGoals(List<? extends Statistic> stats) {
        displayGoals(stats, R.string.stats_league_avg);
    }

    public void displayGoals(List<? extends Statistic> stats, @StringRes int avgLegendRightRes) {
        // Use an explicit LinkedHashMap to get a defined order in the values
        Map<String, String> values = new LinkedHashMap<>();

        Statistic goalsScored = Statistic.filterByType(stats, GOALS_SCORED);
        Statistic goalsConceded = Statistic.filterByType(stats, GOALS_CONCEDED);
        Statistic ownGoals = Statistic.filterByType(stats, OWN_GOALS);

        // Without a scored-goals entry, the big number, right legend and bar are left as they
        // were.
        if (goalsScored != null) {
            mainNumberView.setText(goalsScored.getValueDisplayString());
            avgLegendRight.setText(avgLegendRightRes);

            // Teams are compared against the overall match average and players against the average
            // for their position; any other statistic subtype leaves the bar untouched.
            if (goalsScored instanceof TeamStatistic) {
                avgComparisonView.displayValues(goalsScored.getSingleMatchAvgValue(),
                        goalsScored.getOverallMatchAvgValue());
            } else if (goalsScored instanceof PlayerStatistic) {
                avgComparisonView.displayValues(goalsScored.getSingleMatchAvgValue(),
                        ((PlayerStatistic) goalsScored).getPlayersInSamePositionMatchAvgValue());
            }
        }

        if (goalsConceded != null) {
            values.put(getContext().getString(R.string.club_stats_total_goals_against), goalsConceded.getValueDisplayString());

            // Rounds to at most one decimal, half up, so an average of 1.25 shows as 1.3 and 2.0
            // shows as 2.
            DecimalFormat decimalFormat = new DecimalFormat("0.#");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            values.put(getContext().getString(R.string.club_stats_average_conceded),
                    decimalFormat.format(goalsConceded.getSingleMatchAvgValue()));
        }

        // Needs both raw values: 12 scored and 15 conceded give a difference of minus three,
        // formatted with String.valueOf rather than the statistic's display string.
        if (goalsScored != null && goalsConceded != null) {
            values.put(getContext().getString(R.string.club_stats_goal_difference),
                    String.valueOf(goalsScored.getValue() - goalsConceded.getValue()));
        }

        if (ownGoals != null) {
            values.put(getContext().getString(R.string.club_stats_own_goals), ownGoals.getValueDisplayString());
        }

        // Called even when the map is empty, which clears old rows and hides the head divider.
        displayValues(values);
    }
}
