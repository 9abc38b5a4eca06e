/*
 * Binds the title TextView of a PhaseSpinnerAdapter.FilterViewHolder from a given view, and clears
 * it again on unbind.
 */
package com.bradara.android.core.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PhaseSpinnerAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  public PhaseSpinnerAdapter.FilterViewHolder target;

  @UiThread
  public PhaseSpinnerAdapter$FilterViewHolder_ViewBinding(PhaseSpinnerAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view has no child with this id or that child is not a TextView, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.filter_option_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseSpinnerAdapter.FilterViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
