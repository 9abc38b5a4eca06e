/*
 * Looks up the three views of a closed rounds spinner row in a source view and stores them in the
 * holder's fields, and unbind() clears them again. Each lookup throws if the id is missing or the
 * view has another type, and the quoted field name is what that error reports.
 */
package com.bradara.android.core.ui.rounds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class RoundsAdapter$RoundsSpinnerViewHolder_ViewBinding implements Unbinder {
  public RoundsAdapter.RoundsSpinnerViewHolder target;

  @UiThread
  public RoundsAdapter$RoundsSpinnerViewHolder_ViewBinding(
      RoundsAdapter.RoundsSpinnerViewHolder target, View source) {
    this.target = target;

    target.spinnerTextView = Utils.findRequiredViewAsType(source, R.id.spinner_text_view, "field 'spinnerTextView'", TextView.class);
    target.spinnerTextViewSecond = Utils.findRequiredViewAsType(source, R.id.spinner_text_view_second, "field 'spinnerTextViewSecond'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundsAdapter.RoundsSpinnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind() fails at the check
    // above instead of running twice.
    this.target = null;

    target.spinnerTextView = null;
    target.spinnerTextViewSecond = null;
    target.imageView = null;
  }
}
