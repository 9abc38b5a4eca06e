/*
 * Binds the two text fields of PlayerMatchesMinutesViewHolder from the inflated view and releases
 * them on unbind.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PlayerMatchesMinutesViewHolder_ViewBinding implements Unbinder {
  public PlayerMatchesMinutesViewHolder target;

  @UiThread
  public PlayerMatchesMinutesViewHolder_ViewBinding(PlayerMatchesMinutesViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id, or a view that is not a TextView, throws
    // while binding.
    target.playerStatsMatches = Utils.findRequiredViewAsType(source, R.id.player_stats_matches, "field 'playerStatsMatches'", TextView.class);
    target.playerStatsMinutes = Utils.findRequiredViewAsType(source, R.id.player_stats_minutes, "field 'playerStatsMinutes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerMatchesMinutesViewHolder target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerStatsMatches = null;
    target.playerStatsMinutes = null;
  }
}
