/*
 * Shows a player's assist total in the shared comparison layout, with the per-game average set
 * against the average for players of the kind chosen by the caller's legend string. The title is
 * fixed in the constructor. display fills the number, the comparison and the legend only when an
 * assists entry exists; otherwise the views keep whatever they held before.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.ui.club.stats.viewholder.StatsComparisonBaseViewHolder;

import java.util.List;

public class PlayerAssistsStatsViewHolder extends StatsComparisonBaseViewHolder {
  public PlayerAssistsStatsViewHolder(View view) {
    super(view);
    // The title is set once here because every instance shows assists.
    titleView.setText(R.string.core_lib_stats_tab_assists);
  }

  public static PlayerAssistsStatsViewHolder create(ViewGroup parent) {
    return new PlayerAssistsStatsViewHolder(createView(parent));
  }

  public void display(List<PlayerStatistic> playerStatistics,
                      @StringRes int averagePlayerTypeLegendResId) {
    PlayerStatistic assists =
        Statistic.filterByType(playerStatistics, Statistic.Type.ASSISTS);
    if (assists != null) {
      mainNumberView.setText(assists.getValueDisplayString());
      avgComparisonView.displayValues(assists.getSingleMatchAvgValue(),
          assists.getPlayersInSamePositionMatchAvgValue());
      avgComparisonView.displayLegend(R.string.core_lib_stats_avg_per_game,
          averagePlayerTypeLegendResId);
    }
  }
}
