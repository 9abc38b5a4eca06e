/*
 * Assigns the two TextViews that show matches played and minutes played to the holder's fields by
 * resource ID, and sets both back to null on unbind.
 */
package com.bradara.ucl.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PlayerMatchesMinutesViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.player.stats.PlayerMatchesMinutesViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.player_stats_matches, "field 'playerStatsMatches'");
    target.playerStatsMatches = (TextView) finder.a(view, R.id.player_stats_matches, "field 'playerStatsMatches'");
    view = (View) finder.a(source, R.id.player_stats_minutes, "field 'playerStatsMinutes'");
    target.playerStatsMinutes = (TextView) finder.a(view, R.id.player_stats_minutes, "field 'playerStatsMinutes'");
  }

  /**
   * After this runs, the holder's display method must not be called again without a new bind,
   * since it dereferences both fields.
   */
  @Override public void unbind(T target) {
    target.playerStatsMatches = null;
    target.playerStatsMinutes = null;
  }
}
