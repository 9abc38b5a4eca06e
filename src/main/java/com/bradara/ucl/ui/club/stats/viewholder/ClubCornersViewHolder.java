/*
 * Shows a team's corner count with its per-game average against the league average, plus two
 * sub-boxes for corners conceded: the total and the overall per-match average. Unlike the attempts
 * card, both legends are fixed in the constructor. The corners and corners-against lookups are
 * handled independently, so either part can appear without the other.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClubCornersViewHolder extends StatsCompBaseViewHolder {

    private ClubCornersViewHolder(View itemView) {
        super(itemView);
        titleView.setText(R.string.club_stats_corners);
        avgLegendLeft.setText(R.string.stats_avg_per_game);
        avgLegendRight.setText(R.string.stats_league_avg);
    }

    public static ClubCornersViewHolder create(ViewGroup parent) {
        return new ClubCornersViewHolder(createView(parent));
    }

    public void displayCorners(List<TeamStatistic> statistics) {
        Map<String, String> subBoxDataMap = new LinkedHashMap<>();

        TeamStatistic cornersStat = Statistic.filterByType(statistics, Statistic.Type.CORNERS);
        TeamStatistic cornersAgainstStat = Statistic.filterByType(statistics, Statistic.Type.CORNERS_AGAINST);

        if (cornersStat != null) {
            mainNumberView.setText(cornersStat.getValueDisplayString());
            avgComparisonView.displayValues(cornersStat.getSingleMatchAvgValue(), cornersStat.getOverallMatchAvgValue());
        }

        if (cornersAgainstStat != null) {
            subBoxDataMap.put(getContext().getString(R.string.club_stats_total_corners_against), cornersAgainstStat.getValueDisplayString());
            // The pattern "0.#" with HALF_UP keeps at most one decimal and drops a trailing zero,
            // so 4.0 shows as "4" and 4.26 as "4.3".
            DecimalFormat decFormat = new DecimalFormat("0.#");
            decFormat.setRoundingMode(RoundingMode.HALF_UP);
            // This average comes from the corners-against statistic, not from the corners
            // statistic used for the comparison above.
            subBoxDataMap.put(getContext().getString(R.string.club_stats_average_corners_against), decFormat.format(cornersAgainstStat.getOverallMatchAvgValue()));
        }

        displayValues(subBoxDataMap);
    }
}
