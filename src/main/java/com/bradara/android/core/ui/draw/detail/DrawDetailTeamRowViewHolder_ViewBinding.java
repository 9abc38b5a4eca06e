/*
 * Binds and releases the single team-row view of a DrawDetailTeamRowViewHolder: the constructor
 * finds R.id.draw_team_row in the source view and stores it in the holder, and unbind clears that
 * field again.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.draw.view.DrawPotTeamRowView;

public class DrawDetailTeamRowViewHolder_ViewBinding implements Unbinder {
  public DrawDetailTeamRowViewHolder target;

  @UiThread
  public DrawDetailTeamRowViewHolder_ViewBinding(DrawDetailTeamRowViewHolder target, View source) {
    this.target = target;

    target.drawTeamRowView = Utils.findRequiredViewAsType(source, R.id.draw_team_row, "field 'drawTeamRowView'", DrawPotTeamRowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailTeamRowViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawTeamRowView = null;
  }
}
