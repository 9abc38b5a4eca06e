/*
 * Fills the groupName and teamRow fields of a DrawResultGroupPairView with required lookups by id
 * under the source view. unbind clears both fields and its own target reference, and a second call
 * throws.
 */
package com.bradara.android.core.ui.draw.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawResultGroupPairView_ViewBinding implements Unbinder {
  public DrawResultGroupPairView target;

  @UiThread
  public DrawResultGroupPairView_ViewBinding(DrawResultGroupPairView target) {
    this(target, target);
  }

  @UiThread
  public DrawResultGroupPairView_ViewBinding(DrawResultGroupPairView target, View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // The class check means the team_row view must be a DrawResultTeamRowView, not just any view.
    target.teamRow = Utils.findRequiredViewAsType(source, R.id.team_row, "field 'teamRow'", DrawResultTeamRowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawResultGroupPairView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.teamRow = null;
  }
}
