/*
 * Shows yellow and red card counts, each with a comparison bar against an average legend, and puts
 * fouls committed and fouls suffered as label/value rows into the table inherited from the base
 * holder. create inflates the disciplinary layout and wraps it. The constructor uses the progress
 * views right after super, so they must already be bound by then. Each display call looks up four
 * statistic types in the given list and fills only the views whose statistic is present.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DisciplinaryStatsViewHolder extends StatsTableBaseViewHolder {

    @BindView(R.id.stats_disci_yellow_card_value)
    public TextView yellowCardValueView;
    @BindView(R.id.stats_disci_yellow_card_progress)
    public StatsComparisonProgressView yellowCardProgressView;
    @BindView(R.id.stats_disci_yellow_card_average_legend)
    public TextView yellowCardAvgLegend;
    @BindView(R.id.stats_disci_red_card_value)
    public TextView redCardValueView;
    @BindView(R.id.stats_disci_red_card_progress)
    public StatsComparisonProgressView redCardProgressView;
    @BindView(R.id.stats_disci_red_card_average_legend)
    public TextView redCardAvgLegend;

    public DisciplinaryStatsViewHolder(View itemView) {
        super(itemView);
        // Both bars get the same label visibility once per holder, not on each display call.
        yellowCardProgressView.setLabelVisibility(false, true);
        redCardProgressView.setLabelVisibility(false, true);
    }

    public static DisciplinaryStatsViewHolder create(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the inflated view its parent's layout
        // params without adding it to the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_disciplinary, parent, false);
        return new DisciplinaryStatsViewHolder(v);
    }

    public void displayDisciplinary(List<? extends Statistic> stats) {
        // With no legend given, the league average string is used.
        displayDisciplinary(stats, R.string.core_lib_stats_league_avg);
    }

    public void displayDisciplinary(List<? extends Statistic> stats, @StringRes int avgRes) {
        // A linked map keeps insertion order, so fouls committed is put before fouls suffered.
        HashMap<String, String> tableValueMap = new LinkedHashMap<>();

        // Any lookup may yield null. Every use below checks for null, so a missing type leaves its
        // views as they were.
        Statistic yellowCard = Statistic.filterByType(stats, Statistic.Type.YELLOW_CARDS);
        Statistic redCard = Statistic.filterByType(stats, Statistic.Type.RED_CARDS);
        Statistic foulsCommitted = Statistic.filterByType(stats, Statistic.Type.FOULS_COMMITTED);
        Statistic foulsSuffered = Statistic.filterByType(stats, Statistic.Type.FOULS_SUFFERED);

        if (yellowCard != null) {
            yellowCardValueView.setText(yellowCard.getValueDisplayString());
            yellowCardAvgLegend.setText(avgRes);

            if (yellowCard instanceof TeamStatistic) {
                // A null value reaches the bar as null, and a value of 3 reaches it as 3.0. Team
                // statistics compare against the overall match average, and player statistics
                // compare against the average of players in the same position. For any other
                // Statistic subtype the text is set but the bar is not updated.
                yellowCardProgressView.displayValues(yellowCard.getValue() == null ? null : (Double) yellowCard.getValue().doubleValue(), yellowCard.getOverallMatchAvgValue());
            } else if (yellowCard instanceof com.bradara.android.core.rest.model.player.PlayerStatistic) {
                yellowCardProgressView.displayValues(yellowCard.getValue() == null ? null : (Double) yellowCard.getValue().doubleValue(), ((PlayerStatistic) yellowCard).getPlayersInSamePositionMatchAvgValue());
            }
        }

        if (redCard != null) {
            redCardValueView.setText(redCard.getValueDisplayString());
            redCardAvgLegend.setText(avgRes);

            if (redCard instanceof TeamStatistic) {
                redCardProgressView.displayValues(redCard.getValue() == null ? null : (Double) redCard.getValue().doubleValue(), redCard.getOverallMatchAvgValue());
            } else if (redCard instanceof com.bradara.android.core.rest.model.player.PlayerStatistic) {
                redCardProgressView.displayValues(redCard.getValue() == null ? null : (Double) redCard.getValue().doubleValue(), ((PlayerStatistic) redCard).getPlayersInSamePositionMatchAvgValue());
            }
        }

        if (foulsCommitted != null) {
            // The localized label is the map key, so two rows with the same label text would
            // collapse into one.
            tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_fouls_committed), foulsCommitted.getValueDisplayString());
        }

        if (foulsSuffered != null) {
            tableValueMap.put(getContext().getString(R.string.core_lib_club_stats_fouls_suffered), foulsSuffered.getValueDisplayString());
        }

        // This runs even when both fouls statistics are absent, passing an empty map.
        displayValues(tableValueMap);
    }
}
