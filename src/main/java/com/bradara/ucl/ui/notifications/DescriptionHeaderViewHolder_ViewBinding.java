/*
 * Assigns the holder's descHeader field from the item view and clears it again on unbind. Because
 * unbind nulls its target, it can run only once, and a second call throws IllegalStateException.
 */
package com.bradara.ucl.ui.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class DescriptionHeaderViewHolder_ViewBinding implements Unbinder {
  private DescriptionHeaderViewHolder target;

  @UiThread
  public DescriptionHeaderViewHolder_ViewBinding(DescriptionHeaderViewHolder target, View source) {
    this.target = target;

    // A required lookup: if the layout lacks this id, or the view is not a TextView, binding
    // throws instead of leaving the field null.
    target.descHeader = Utils.findRequiredViewAsType(source, R.id.settings_description_header, "field 'descHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descHeader = null;
  }
}
