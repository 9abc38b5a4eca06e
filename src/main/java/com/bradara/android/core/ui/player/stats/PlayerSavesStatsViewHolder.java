/*
 * Shows saves with the per-game average compared against a fixed goalkeeper average, plus a
 * one-row table of goals conceded. The title is set once in the constructor. Nothing is filled
 * when saves are missing. The goals conceded row is added only when both saves and goals conceded
 * are present.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.ui.club.stats.viewholder.StatsComparisonBaseViewHolder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PlayerSavesStatsViewHolder extends StatsComparisonBaseViewHolder {
  public PlayerSavesStatsViewHolder(View view) {
    super(view);
    titleView.setText(R.string.core_lib_statistics_name_saves);
  }

  public static PlayerSavesStatsViewHolder create(ViewGroup parent) {
    return new PlayerSavesStatsViewHolder(createView(parent));
  }

  public void display(List<PlayerStatistic> playerStatistics) {
    PlayerStatistic saves =
        Statistic.filterByType(playerStatistics, PlayerStatistic.Type.SAVES);
    PlayerStatistic goalsConceded =
        Statistic.filterByType(playerStatistics, PlayerStatistic.Type.GOALS_CONCEDED);
    if (saves != null) {
      mainNumberView.setText(saves.getValueDisplayString());
      avgComparisonView.displayValues(saves.getSingleMatchAvgValue(),
          saves.getPlayersInSamePositionMatchAvgValue());
      // Unlike the assists card, the comparison legend here is fixed rather than passed in by the
      // caller.
      avgComparisonView.displayLegend(R.string.core_lib_stats_avg_per_game, R.string.core_lib_player_stats_goalkeeper_average);

      if (goalsConceded != null) {
        HashMap<String, String> values = new LinkedHashMap<>();
        values.put(getContext().getString(R.string.core_lib_player_stats_goals_conceded),
            goalsConceded.getValueDisplayString());
        displayValues(values);
      }
    }
  }
}
