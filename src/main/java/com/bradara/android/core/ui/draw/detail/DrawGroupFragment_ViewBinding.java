/*
 * Binds the group-name TextView of a DrawGroupFragment and resolves its item padding dimension;
 * unbind clears only the view reference, leaving itemPadding as read.
 */
package com.bradara.android.core.ui.draw.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawGroupFragment_ViewBinding implements Unbinder {
  public DrawGroupFragment target;

  @UiThread
  public DrawGroupFragment_ViewBinding(DrawGroupFragment target, View source) {
    this.target = target;

    target.groupNameTextView = Utils.findRequiredViewAsType(source, R.id.draw_group_name, "field 'groupNameTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns the dimension into a whole pixel count, the value the fragment
    // uses for its side padding.
    target.itemPadding = res.getDimensionPixelSize(R.dimen.draw_view_pager_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawGroupFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNameTextView = null;
  }
}
