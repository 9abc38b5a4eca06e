package com.bradara.android.core.ui.club.stats.viewholder;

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

/**
 * ViewHolder to display team & player attempts stats
 * (such as total attempts, on target, off target).
 */
public class AttemptsStatsViewHolder extends StatsComparisonBaseViewHolder {

    /**
     * Given a view, create the corresponding ViewHolder.
     * The view must have default dimensions and shape.
     */
    public AttemptsStatsViewHolder(View view) {
        super(view);
        titleView.setText(R.string.core_lib_club_stats_total_attempts);
    }

    public static AttemptsStatsViewHolder create(ViewGroup parent) {
        View view = createView(parent);
        return new AttemptsStatsViewHolder(view);
    }

    /**
     * Set the data to display. This method
     * should be called after create().
     *
     * @param data a list of team or player statistics.
     */
    public void displayAttempts(List<? extends Statistic> data) {
        displayAttempts(data, R.string.core_lib_stats_league_avg);
    }

    /**
     * Set the data to display. This method
     * should be called after create().
     *
     * @param data a list of team or player statistics.
     */
    public void displayAttempts(List<? extends Statistic> data, @StringRes int avgDescriptionId) {
        // The LinkedHashMap keeps insertion order, so the breakdown rows appear as on target, off
        // target, blocked, then woodwork. The declared HashMap type carries no order.
        HashMap<String, String> values = new LinkedHashMap<>();

        Statistic attempts = Statistic.filterByType(data, Statistic.Type.ATTEMPTS);
        Statistic onTarget = Statistic.filterByType(data, Statistic.Type.ATTEMPTS_ON);
        Statistic offTarget = Statistic.filterByType(data, Statistic.Type.ATTEMPTS_OFF);
        Statistic blockedShots = Statistic.filterByType(data, Statistic.Type.SHOTS_BLOCKED);
        Statistic shotsHitWoodwork = Statistic.filterByType(data, Statistic.Type.AGAINST_WOODWORK);

        // When the total is missing, the main number and the average comparison keep whatever they
        // showed before. An empty map is still passed on below.
        if (attempts != null) {
            mainNumberView.setText(attempts.getValueDisplayString());
            // Team stats are compared with the overall match average, and player stats with the
            // average of players in the same position. Any other Statistic subtype leaves the
            // comparison untouched.
            if (attempts instanceof TeamStatistic) {
                avgComparisonView.displayValues(attempts.getSingleMatchAvgValue(),
                    attempts.getOverallMatchAvgValue());
                avgComparisonView.displayLegend(R.string.core_lib_stats_avg_per_game,
                    avgDescriptionId);
            } else if (attempts instanceof PlayerStatistic) {
                avgComparisonView.displayValues(attempts.getSingleMatchAvgValue(),
                    ((PlayerStatistic) attempts).getPlayersInSamePositionMatchAvgValue());
                avgComparisonView.displayLegend(R.string.core_lib_stats_avg_per_game,
                    avgDescriptionId);
            }
            // Breakdown rows are only built for a non-zero total. Zero attempts give an empty
            // breakdown even if the sub-stats exist.
            if (attempts.getValue() != 0f) {
                if (onTarget != null) {
                    values.put(getContext().getString(R.string.core_lib_club_stats_on_target),
                        onTarget.getValueDisplayString());
                }
                if (offTarget != null) {
                    values.put(getContext().getString(R.string.core_lib_club_stats_off_target),
                        offTarget.getValueDisplayString());
                }
                if (blockedShots != null) {
                    values.put(getContext().getString(R.string.core_lib_club_stats_blocked),
                        blockedShots.getValueDisplayString());
                }

                if (shotsHitWoodwork != null) {
                    values.put(getContext().getString(R.string.core_lib_club_stats_against_woodwork),
                        shotsHitWoodwork.getValueDisplayString());
                }
            }
        }

        // This runs on every call, even with an empty map.
        displayValues(values);
    }
}
