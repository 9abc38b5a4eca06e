/*
 * Shows a player's matches played and minutes played as two text values. display looks up both
 * statistics and fills the views only when both are present. A list containing just one of them
 * leaves both views unchanged.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class PlayerMatchesMinutesViewHolder extends BaseViewHolder {

  @BindView(R.id.player_stats_matches)
  public TextView playerStatsMatches;

  @BindView(R.id.player_stats_minutes)
  public TextView playerStatsMinutes;

  public PlayerMatchesMinutesViewHolder(View view) {
    super(view);
  }

  /**
   * attachToRoot is false, so the parent is used only to resolve layout parameters and the view is
   * not added to it here.
   */
  public static PlayerMatchesMinutesViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.player_stats_matches_minutes, parent, false);
    return new PlayerMatchesMinutesViewHolder(view);
  }

  public void display(List<PlayerStatistic> values) {
    PlayerStatistic matches = Statistic.filterByType(values, PlayerStatistic.Type.MATCHES_PLAYED);
    PlayerStatistic minutes = Statistic.filterByType(values, PlayerStatistic.Type.MINUTES_PLAYED);

    if (matches != null && minutes != null) {
      playerStatsMatches.setText(matches.getValueDisplayString());
      playerStatsMinutes.setText(minutes.getValueDisplayString());
    }
  }
}
