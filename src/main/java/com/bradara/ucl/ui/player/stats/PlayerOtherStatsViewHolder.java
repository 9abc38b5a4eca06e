package com.bradara.ucl.ui.player.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.club.stats.viewholder.StatsTableBaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * View holder for displaying the player's other stats.
 */
public class PlayerOtherStatsViewHolder extends StatsTableBaseViewHolder {

    /**
     * Factory method for creating a new player other stats view holder.
     *
     * @param parent the parent view group to which the other stats contents
     *               will be added
     * @return the new player other stats view holder instance
     */
    public static PlayerOtherStatsViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.player_stats_other, parent, false);
        return new PlayerOtherStatsViewHolder(itemView);
    }

    /**
     * Initializes the player other stats view holder.
     *
     * @param itemView the other stats table view
     */
    private PlayerOtherStatsViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Displays the player other stats.
     *
     * @param statistics the available statistics
     */
    public void display(List<PlayerStatistic> statistics) {
        // LinkedHashMap keeps insertion order, so the rows appear as offsides, tackles won,
        // clearances, then distance. If no statistic is found, an empty map is passed on.
        Map<String, String> values = new LinkedHashMap<>();

        PlayerStatistic offsides = Statistic.filterByType(statistics, Statistic.Type.OFFSIDES);
        PlayerStatistic tacklesWon = Statistic.filterByType(statistics, Statistic.Type.TACKLES_WON);
        PlayerStatistic clearances = Statistic.filterByType(statistics, Statistic.Type.CLEARANCES_COMPLETED);
        PlayerStatistic distance = Statistic.filterByType(statistics, Statistic.Type.DISTANCE_COVERED);

        if (offsides != null) {
            // The translated labels are the map keys. Two statistics with the same label would end
            // up in a single row, and the later value would win.
            values.put(getContext().getString(R.string.statistics_name_offsides), offsides.getValueDisplayString());
        }

        if (tacklesWon != null) {
            values.put(getContext().getString(R.string.statistics_name_passes_tackles_won), tacklesWon.getValueDisplayString());
        }

        if (clearances != null) {
            values.put(getContext().getString(R.string.statistics_name_clearances), clearances.getValueDisplayString());
        }

        // A zero distance is left out, while the other three rows are shown even when their value
        // is zero.
        if (distance != null && distance.getValue() != 0) {
            values.put(getContext().getString(R.string.statistics_name_distance_covered), distance.getValueDisplayString());
        }

        super.displayValues(values);
    }
}
