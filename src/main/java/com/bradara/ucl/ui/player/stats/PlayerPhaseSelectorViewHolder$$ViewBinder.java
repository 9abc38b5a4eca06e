/*
 * Assigns the TextView with ID player_stats_no_stats to the holder's noStatsView field and nulls
 * it on unbind. The spinner is not bound here; the holder's constructor hands its ID to the base
 * class instead.
 */
package com.bradara.ucl.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PlayerPhaseSelectorViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.player.stats.PlayerPhaseSelectorViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.player_stats_no_stats, "field 'noStatsView'");
    target.noStatsView = (TextView) finder.a(view, R.id.player_stats_no_stats, "field 'noStatsView'");
  }

  @Override public void unbind(T target) {
    target.noStatsView = null;
  }
}
