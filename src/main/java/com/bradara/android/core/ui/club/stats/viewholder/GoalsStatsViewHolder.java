/*
 * Fills the shared comparison layout with goal statistics. The main number is goals scored. The
 * bar compares that per-match average with the overall average for teams or the same-position
 * average for players. The table lists goals against, average conceded, goal difference and own
 * goals in that insertion order, each row only when its inputs exist.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class GoalsStatsViewHolder extends StatsComparisonBaseViewHolder {

    public GoalsStatsViewHolder(View itemView) {
        super(itemView);
        // The title is set once here because create uses the generic comparison layout, which
        // carries no goals title of its own.
        titleView.setText(R.string.core_lib_club_stats_goals);
    }

    public static GoalsStatsViewHolder create(ViewGroup parent) {
        // createView inflates the shared layout, and this constructor binds it and sets the title.
        return new GoalsStatsViewHolder(createView(parent));
    }

    public void displayGoals(List<? extends Statistic> stats) {
        displayGoals(stats, R.string.core_lib_stats_league_avg);
    }

    public void displayGoals(List<? extends Statistic> stats, @StringRes int avgRes) {
        HashMap<String, String> tableValueMap = new LinkedHashMap<>();

        Statistic goalsScored = Statistic.filterByType(stats, Statistic.Type.GOALS_SCORED);
        Statistic goalsConceded = Statistic.filterByType(stats, Statistic.Type.GOALS_CONCEDED);
        Statistic ownGoals = Statistic.filterByType(stats, Statistic.Type.OWN_GOALS);

        if (goalsScored != null) {
            mainNumberView.setText(goalsScored.getValueDisplayString());

            if (goalsScored instanceof TeamStatistic) {
                avgComparisonView.displayValues(goalsScored.getSingleMatchAvgValue(), goalsScored.getOverallMatchAvgValue());
                // The legend order matches the value order: the per-game label belongs to the
                // first value and avgRes to the second.
                avgComparisonView.displayLegend(Integer.valueOf(R.string.core_lib_stats_avg_per_game), Integer.valueOf(avgRes));
            } else if (goalsScored instanceof PlayerStatistic) {
                avgComparisonView.displayValues(goalsScored.getSingleMatchAvgValue(), ((PlayerStatistic) goalsScored).getPlayersInSamePositionMatchAvgValue());
                avgComparisonView.displayLegend(Integer.valueOf(R.string.core_lib_stats_avg_per_game), Integer.valueOf(avgRes));
            }
        }

        if (goalsConceded != null) {
            tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_total_goals_against), goalsConceded.getValueDisplayString());

            if(goalsConceded.getSingleMatchAvgValue() != null) {
                // "0.#" with HALF_UP keeps at most one decimal and drops a trailing zero, so 1.25
                // becomes "1.3" and 2.0 becomes "2".
                DecimalFormat avgFormat = new DecimalFormat("0.#");
                avgFormat.setRoundingMode(RoundingMode.HALF_UP);
                tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_average_conceded), avgFormat.format(goalsConceded.getSingleMatchAvgValue()));
            }
        }

        if (goalsScored != null && goalsConceded != null) {
            // Example: 12 scored and 15 conceded give -3.0, which "%.0f" renders as "-3" using
            // LanguageHelper's locale.
            float diff = goalsScored.getValue().floatValue() - goalsConceded.getValue().floatValue();
            String diffVal = String.format(LanguageHelper.getLocale(), "%.0f", diff);
            // This row is added only when both statistics exist, after the conceded rows.
            tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_goal_difference), diffVal);
        }

        if (ownGoals != null) {
            tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_own_goals), ownGoals.getValueDisplayString());
        }

        displayValues(tableValueMap);
    }
}
