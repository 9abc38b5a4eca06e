/*
 * Shows disciplinary statistics for a team or a player. Yellow and red cards each get a value, a
 * comparison progress bar and a legend. Fouls committed and suffered are collected into an ordered
 * map and handed to the table code of StatsTableBaseViewHolder. Each statistic is looked up by
 * type, and any that is missing leaves its views as they were.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;
import com.bradara.ucl.ui.view.StatsComparisonProgressView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DisciplinaryStatsViewHolder extends StatsTableBaseViewHolder {

    protected TextView yellowCardValueView;

    protected StatsComparisonProgressView yellowCardProgressView;

    protected TextView yellowCardAvgLegend;

    protected TextView redCardValueView;

    protected StatsComparisonProgressView redCardProgressView;

    protected TextView redCardAvgLegend;

    private DisciplinaryStatsViewHolder(View itemView) {
        // The two progress views are used right after this call, so they must already be set once
        // super returns.
        super(itemView);
        this.yellowCardProgressView.setLabelVisibility(false, true);
        this.redCardProgressView.setLabelVisibility(false, true);
    }

    public static DisciplinaryStatsViewHolder create(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_disciplinary, parent, false);
        return new DisciplinaryStatsViewHolder(root);
    }

    public void displayDisciplinary(List<? extends Statistic> statistics) {
        // Without a legend id, the comparison is labelled with the league average string.
        displayDisciplinary(statistics, R.string.stats_league_avg);
    }

    public void displayDisciplinary(List<? extends Statistic> statistics, int comparisonLegendTextId) {
        // LinkedHashMap keeps insertion order, so the table lists fouls committed before fouls
        // suffered.
        Map<String, String> otherStatistics = new LinkedHashMap<>();

        Statistic yellowGroupStage = Statistic.filterByType(statistics, Statistic.Type.YELLOW_CARDS);
        Statistic redGroupStage = Statistic.filterByType(statistics, Statistic.Type.RED_CARDS);
        Statistic foulsCommitted = Statistic.filterByType(statistics, Statistic.Type.FOULS_COMMITTED);
        Statistic foulsSuffered = Statistic.filterByType(statistics, Statistic.Type.FOULS_SUFFERED);

        // A missing yellow card statistic leaves the value, legend and progress from any earlier
        // call.
        if (yellowGroupStage != null) {
            yellowCardValueView.setText(yellowGroupStage.getValueDisplayString());
            yellowCardAvgLegend.setText(comparisonLegendTextId);
            // Teams are compared with the overall match average, and players with the average of
            // players in the same position. Any other Statistic subclass gets value and legend but
            // leaves the progress untouched.
            if (yellowGroupStage instanceof TeamStatistic) {
                yellowCardProgressView.displayValues(yellowGroupStage.getValue(), yellowGroupStage.getOverallMatchAvgValue());
            } else if (yellowGroupStage instanceof PlayerStatistic) {
                yellowCardProgressView.displayValues(yellowGroupStage.getValue(),
                        ((PlayerStatistic) yellowGroupStage).getPlayersInSamePositionMatchAvgValue());
            }
        }

        if (redGroupStage != null) {
            // Red cards show the raw integer through String.valueOf, where yellow cards use the
            // display string.
            redCardValueView.setText(String.valueOf(redGroupStage.getValue()));
            redCardAvgLegend.setText(comparisonLegendTextId);
            if (redGroupStage instanceof TeamStatistic) {
                redCardProgressView.displayValues(redGroupStage.getValue(), redGroupStage.getOverallMatchAvgValue());
            } else if (redGroupStage instanceof PlayerStatistic) {
                redCardProgressView.displayValues(redGroupStage.getValue(),
                        ((PlayerStatistic) redGroupStage).getPlayersInSamePositionMatchAvgValue());
            }
        }

        if (foulsCommitted != null) {
            // The row label is the localized string, and the value is the statistic's display
            // string.
            otherStatistics.put(getContext().getString(R.string.club_stats_fouls_committed),
                    foulsCommitted.getValueDisplayString());
        }

        if (foulsSuffered != null) {
            otherStatistics.put(getContext().getString(R.string.club_stats_fouls_suffered),
                    foulsSuffered.getValueDisplayString());
        }

        // When neither fouls statistic is present, the map passed here is empty.
        displayValues(otherStatistics);
    }

}
