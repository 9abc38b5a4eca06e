/*
 * Builds a label-to-value table of a player's offsides, tackles won, clearances and distance
 * covered, and hands it to the inherited table display. Each statistic is added only when present,
 * and distance covered only when its value is above zero. The rows keep insertion order, so the
 * table lists the entries it finds in this fixed sequence.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.ui.club.stats.viewholder.StatsTableBaseViewHolder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PlayerOtherStatsViewHolder extends StatsTableBaseViewHolder {
  public PlayerOtherStatsViewHolder(View view) {
    super(view);
  }

  public static PlayerOtherStatsViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.player_stats_other, parent, false);
    return new PlayerOtherStatsViewHolder(view);
  }

  public void display(List<PlayerStatistic> values) {
    // Declared as HashMap but created as LinkedHashMap; the linked insertion order is what fixes
    // the row order.
    HashMap<String, String> displayValues = new LinkedHashMap<>();
    PlayerStatistic offsides = Statistic.filterByType(values, PlayerStatistic.Type.OFFSIDES);
    PlayerStatistic tacklesWon = Statistic.filterByType(values, PlayerStatistic.Type.TACKLES_WON);
    PlayerStatistic clearances =
        Statistic.filterByType(values, PlayerStatistic.Type.CLEARANCES_COMPLETED);
    PlayerStatistic distanceCovered =
        Statistic.filterByType(values, PlayerStatistic.Type.DISTANCE_COVERED);

    if (offsides != null) {
      displayValues
          .put(getContext().getString(R.string.core_lib_statistics_name_offsides), offsides.getValueDisplayString());
    }
    if (tacklesWon != null) {
      displayValues
          .put(getContext().getString(R.string.core_lib_statistics_name_passes_tackles_won),
              tacklesWon.getValueDisplayString());
    }
    if (clearances != null) {
      displayValues
          .put(getContext().getString(R.string.core_lib_statistics_name_clearances),
              clearances.getValueDisplayString());
    }
    // A zero distance counts like a missing one and adds no row, while the other statistics show
    // even at zero.
    if (distanceCovered != null && distanceCovered.getValue() > 0) {
      displayValues
          .put(getContext().getString(R.string.core_lib_statistics_name_distance_covered),
              distanceCovered.getValueDisplayString());
    }
    // Called even when the map is empty; how an empty table renders is left to the base class.
    displayValues(displayValues);
  }
}
