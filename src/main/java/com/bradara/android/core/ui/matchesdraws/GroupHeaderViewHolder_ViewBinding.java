/*
 * Wires a GroupHeaderViewHolder to its inflated view. The constructor looks up the required group
 * name TextView and resolves the base padding dimension to whole pixels, and unbind releases the
 * view reference.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class GroupHeaderViewHolder_ViewBinding implements Unbinder {
  public GroupHeaderViewHolder target;

  @UiThread
  public GroupHeaderViewHolder_ViewBinding(GroupHeaderViewHolder target, View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.match_group_header_group_name, "field 'groupName'", TextView.class);
    target.padding = source.getContext().getResources().getDimensionPixelSize(R.dimen.base_padding);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupHeaderViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
  }
}
