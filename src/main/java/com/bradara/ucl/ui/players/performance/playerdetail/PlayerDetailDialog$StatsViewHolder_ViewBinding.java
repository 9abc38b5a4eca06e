/*
 * Wires a stats row holder to its two-column layout. The constructor finds the left and right
 * title and value text views by id, and unbind drops those references once, throwing if called
 * again.
 */
package com.bradara.ucl.ui.players.performance.playerdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PlayerDetailDialog$StatsViewHolder_ViewBinding implements Unbinder {
  public PlayerDetailDialog.StatsViewHolder target;

  @UiThread
  public PlayerDetailDialog$StatsViewHolder_ViewBinding(PlayerDetailDialog.StatsViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view that is not a TextView fails
    // here rather than later in bind.
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.item_stats_left_title, "field 'leftTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.item_stats_right_title, "field 'rightTitle'", TextView.class);
    target.leftValue = Utils.findRequiredViewAsType(source, R.id.item_stats_left_value, "field 'leftValue'", TextView.class);
    target.rightValue = Utils.findRequiredViewAsType(source, R.id.item_stats_right_value, "field 'rightValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDetailDialog.StatsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTitle = null;
    target.rightTitle = null;
    target.leftValue = null;
    target.rightValue = null;
  }
}
