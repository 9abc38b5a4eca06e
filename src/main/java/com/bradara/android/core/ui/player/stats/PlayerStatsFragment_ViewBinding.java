/*
 * Binds the stats fragment's empty view from its layout and clears it again. unbind may be called
 * only once; a second call throws.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PlayerStatsFragment_ViewBinding implements Unbinder {
  public PlayerStatsFragment target;

  @UiThread
  public PlayerStatsFragment_ViewBinding(PlayerStatsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a TextView.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
  }
}
