/*
 * Fills the empty-view TextView and the base_padding dimension of a ClubsFragment from its
 * inflated view; unbind clears the view reference and may run only once.
 */
package com.bradara.android.core.ui.clubs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ClubsFragment_ViewBinding implements Unbinder {
  public ClubsFragment target;

  @UiThread
  public ClubsFragment_ViewBinding(ClubsFragment target, View source) {
    this.target = target;

    // Fails when the layout has no view with this id.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // Converted to whole pixels from the dimension resource.
    target.recyclerViewHorizontalMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.base_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubsFragment target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the pixel margin stays in the fragment.
    target.emptyView = null;
  }
}
