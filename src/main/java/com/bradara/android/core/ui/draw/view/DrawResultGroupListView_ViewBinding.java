/*
 * Looks up the group name and team list TextViews under the source view and stores them on a
 * DrawResultGroupListView. unbind nulls both fields and drops the target reference.
 */
package com.bradara.android.core.ui.draw.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawResultGroupListView_ViewBinding implements Unbinder {
  public DrawResultGroupListView target;

  @UiThread
  public DrawResultGroupListView_ViewBinding(DrawResultGroupListView target) {
    this(target, target);
  }

  @UiThread
  public DrawResultGroupListView_ViewBinding(DrawResultGroupListView target, View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.teamList = Utils.findRequiredViewAsType(source, R.id.team_list, "field 'teamList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawResultGroupListView target = this.target;
    // Each binding can be cleared only once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.teamList = null;
  }
}
