/*
 * Wires BaseShareStampView's container ImageView and stampText TextView to their ids and nulls
 * both fields again on unbind. Unless a source view is given, it searches the target itself.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class BaseShareStampView_ViewBinding implements Unbinder {
  public BaseShareStampView target;

  @UiThread
  public BaseShareStampView_ViewBinding(BaseShareStampView target) {
    this(target, target);
  }

  @UiThread
  public BaseShareStampView_ViewBinding(BaseShareStampView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of the wrong type, and the message
    // names the field.
    target.container = Utils.findRequiredViewAsType(source, R.id.stamp_container, "field 'container'", ImageView.class);
    target.stampText = Utils.findRequiredViewAsType(source, R.id.stamp_available_on, "field 'stampText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShareStampView target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.stampText = null;
  }
}
