/*
 * Connects a decade selector holder to its single spinner. The constructor finds the spinner by id
 * in the given root view, and unbind drops that reference once, throwing if the binding was
 * already cleared.
 */
package com.bradara.android.core.history.ui.component.viewholder.finals;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryFinalDecadeSelectorViewHolder_ViewBinding implements Unbinder {
  public HistoryFinalDecadeSelectorViewHolder target;

  @UiThread
  public HistoryFinalDecadeSelectorViewHolder_ViewBinding(HistoryFinalDecadeSelectorViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws IllegalStateException if the id is missing from source or the view found
    // is not a Spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.history_decades_spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFinalDecadeSelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
  }
}
