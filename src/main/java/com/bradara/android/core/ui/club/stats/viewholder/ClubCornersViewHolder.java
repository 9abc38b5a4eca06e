package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * ViewHolder to display team corners stats
 */
public class ClubCornersViewHolder extends StatsComparisonBaseViewHolder {

    /**
     * Given a view, create the corresponding ViewHolder.
     * The view must have default dimensions and shape.
     */
    public ClubCornersViewHolder(View view) {
        super(view);
        titleView.setText(R.string.core_lib_club_stats_corners);
    }

    public static ClubCornersViewHolder create(ViewGroup parent) {
        View view = createView(parent);
        return new ClubCornersViewHolder(view);
    }

    /**
     * Set the data to display. This method
     * should be called after create().
     *
     * @param data a list of statistics of type TeamStatistic.
     */
    public void displayCorners(List<TeamStatistic> data) {
        // Insertion order puts total corners against above the average against.
        HashMap<String, String> values = new LinkedHashMap<>();

        TeamStatistic corners = Statistic.filterByType(data, Statistic.Type.CORNERS);
        TeamStatistic cornersAgainst = Statistic.filterByType(data, Statistic.Type.CORNERS_AGAINST);

        // When corners are missing, the main number and the comparison are left as they were.
        if (corners != null) {
            mainNumberView.setText(corners.getValueDisplayString());
            avgComparisonView.displayValues(corners.getSingleMatchAvgValue(),
                corners.getOverallMatchAvgValue());
            avgComparisonView.displayLegend(R.string.core_lib_stats_avg_per_game,
                R.string.core_lib_stats_league_avg);
        }

        if (cornersAgainst != null) {
            values.put(getContext().getString(R.string.core_lib_club_stats_total_corners_against),
                cornersAgainst.getValueDisplayString());
            // The average row appears only when a per-match average is present. The format uses
            // "0.#" with HALF_UP, so 3.25 shows as "3.3" and 4.0 shows as "4".
            if (cornersAgainst.getSingleMatchAvgValue() != null) {
                DecimalFormat format = new DecimalFormat("0.#");
                format.setRoundingMode(RoundingMode.HALF_UP);
                values.put(getContext().getString(R.string.core_lib_club_stats_average_corners_against),
                    format.format(cornersAgainst.getSingleMatchAvgValue()));
            }
        }

        displayValues(values);
    }
}
