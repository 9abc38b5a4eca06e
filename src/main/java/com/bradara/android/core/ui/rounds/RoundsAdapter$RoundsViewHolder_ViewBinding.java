/*
 * Fills the four views of a rounds drop-down row holder from a source view: the content container,
 * the title and header text views and the divider. The divider is taken as a plain View, so no
 * type check applies to it, while the other three must match their declared types or the lookup
 * throws. unbind() nulls all four fields.
 */
package com.bradara.android.core.ui.rounds;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.EllipsizeFixTextView;

public class RoundsAdapter$RoundsViewHolder_ViewBinding implements Unbinder {
  public RoundsAdapter.RoundsViewHolder target;

  @UiThread
  public RoundsAdapter$RoundsViewHolder_ViewBinding(RoundsAdapter.RoundsViewHolder target,
      View source) {
    this.target = target;

    target.roundSpinnerContentView = Utils.findRequiredViewAsType(source, R.id.rounds_spinner_content_view, "field 'roundSpinnerContentView'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.rounds_spinner_text, "field 'title'", EllipsizeFixTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.rounds_spinner_header, "field 'header'", EllipsizeFixTextView.class);
    target.divider = Utils.findRequiredView(source, R.id.rounds_spinner_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundsAdapter.RoundsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind() call throws at the check above.
    this.target = null;

    target.roundSpinnerContentView = null;
    target.title = null;
    target.header = null;
    target.divider = null;
  }
}
