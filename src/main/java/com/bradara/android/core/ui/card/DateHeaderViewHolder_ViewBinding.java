/*
 * Connects a DateHeaderViewHolder to its header layout. The constructor finds the header text view
 * by id and requires it to be a TextView. unbind detaches the holder and clears that single
 * reference, and it throws if the bindings were already cleared.
 */
package com.bradara.android.core.ui.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DateHeaderViewHolder_ViewBinding implements Unbinder {
  public DateHeaderViewHolder target;

  @UiThread
  public DateHeaderViewHolder_ViewBinding(DateHeaderViewHolder target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.news_header_text, "field 'headerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is taken and cleared before the field, so every later unbind hits the null check.
    this.target = null;

    target.headerText = null;
  }
}
