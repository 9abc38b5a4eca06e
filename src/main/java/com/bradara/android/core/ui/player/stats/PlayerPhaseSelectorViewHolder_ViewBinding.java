/*
 * Binds the no-data text field of PlayerPhaseSelectorViewHolder from its layout and clears it on
 * unbind. The lookup is required, so a missing no_data view, or one that is not a TextView, throws
 * while binding. A second unbind also throws, because the target was already cleared.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PlayerPhaseSelectorViewHolder_ViewBinding implements Unbinder {
  public PlayerPhaseSelectorViewHolder target;

  @UiThread
  public PlayerPhaseSelectorViewHolder_ViewBinding(PlayerPhaseSelectorViewHolder target, View source) {
    this.target = target;

    target.noStatsView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noStatsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerPhaseSelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noStatsView = null;
  }
}
