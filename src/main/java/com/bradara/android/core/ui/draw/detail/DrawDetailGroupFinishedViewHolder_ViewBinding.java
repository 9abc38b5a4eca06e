/*
 * Finds the finished group card's title and list views in an item view, stores them in the
 * holder's fields, and clears those fields again on unbind. Both lookups are required, and the
 * quoted field name identifies which one failed.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

/**
 * Binds the finished group card's name and its list of team slots.
 */
public class DrawDetailGroupFinishedViewHolder_ViewBinding implements Unbinder {
  public DrawDetailGroupFinishedViewHolder target;

  @UiThread
  public DrawDetailGroupFinishedViewHolder_ViewBinding(DrawDetailGroupFinishedViewHolder target, View source) {
    this.target = target;

    target.groupNameTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'groupNameTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailGroupFinishedViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNameTextView = null;
    target.recyclerView = null;
  }
}
