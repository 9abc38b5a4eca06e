/*
 * Fills a statistics card with a team's or player's total attempts, a per-game average set against
 * a comparison average, and sub-boxes for on-target, off-target, blocked and woodwork counts.
 * create builds the view through the base class's createView, and the constructor fixes the title
 * and left legend. displayAttempts looks up each statistic in the list by type and passes an
 * ordered label-to-value map to the base class's displayValues. The right legend is set on every
 * call because callers can choose its string resource.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttemptsStatsViewHolder extends StatsCompBaseViewHolder {

    private AttemptsStatsViewHolder(View itemView) {
        super(itemView);
        titleView.setText(R.string.club_stats_total_attempts);
        avgLegendLeft.setText(R.string.stats_avg_per_game);
    }

    public static AttemptsStatsViewHolder create(ViewGroup parent) {
        return new AttemptsStatsViewHolder(createView(parent));
    }

    public void displayAttempts(List<? extends Statistic> statistics) {
        // Uses the league-average label for the comparison legend.
        displayAttempts(statistics, R.string.stats_league_avg);
    }

    public void displayAttempts(List<? extends Statistic> statistics, int avgLegendRightResId) {
        // LinkedHashMap keeps insertion order, so the sub-boxes follow the order of the put calls
        // below.
        Map<String, String> subBoxDataMap = new LinkedHashMap<>();

        // Each lookup may yield null. A missing breakdown type removes only its own sub-box. A
        // missing total skips everything except the final displayValues call, which then gets an
        // empty map.
        Statistic attemptsStat = Statistic.filterByType(statistics, Statistic.Type.ATTEMPTS);
        Statistic attemptsOnStat = Statistic.filterByType(statistics, Statistic.Type.ATTEMPTS_ON);
        Statistic attemptsOffStat = Statistic.filterByType(statistics, Statistic.Type.ATTEMPTS_OFF);
        Statistic attemptsBlockedStat = Statistic.filterByType(statistics, Statistic.Type.SHOTS_BLOCKED);
        Statistic attemptsAgainstWoodworkStat = Statistic.filterByType(statistics, Statistic.Type.AGAINST_WOODWORK);

        if (attemptsStat != null) {
            mainNumberView.setText(attemptsStat.getValueDisplayString());
            avgLegendRight.setText(avgLegendRightResId);

            // Teams are compared with their overall match average and players with the average for
            // players in the same position. A statistic of neither type leaves the comparison view
            // untouched.
            if (attemptsStat instanceof TeamStatistic) {
                avgComparisonView.displayValues(attemptsStat.getSingleMatchAvgValue(), attemptsStat.getOverallMatchAvgValue());
            } else if (attemptsStat instanceof PlayerStatistic) {
                PlayerStatistic playerAttemptsStat = (PlayerStatistic) attemptsStat;
                avgComparisonView.displayValues(playerAttemptsStat.getSingleMatchAvgValue(), playerAttemptsStat.getPlayersInSamePositionMatchAvgValue());
            }

            // With zero total attempts no breakdown is added, so displayValues gets an empty map
            // even when the breakdown statistics exist.
            if (attemptsStat.getValue() != 0) {
                if (attemptsOnStat != null) {
                    subBoxDataMap.put(getContext().getString(R.string.club_stats_on_target), attemptsOnStat.getValueDisplayString());
                }
                if (attemptsOffStat != null) {
                    subBoxDataMap.put(getContext().getString(R.string.club_stats_off_target), attemptsOffStat.getValueDisplayString());
                }
                if (attemptsBlockedStat != null) {
                    subBoxDataMap.put(getContext().getString(R.string.club_stats_blocked), attemptsBlockedStat.getValueDisplayString());
                }
                if (attemptsAgainstWoodworkStat != null) {
                    subBoxDataMap.put(getContext().getString(R.string.club_stats_against_woodwork), attemptsAgainstWoodworkStat.getValueDisplayString());
                }
            }
        }

        displayValues(subBoxDataMap);
    }
}
