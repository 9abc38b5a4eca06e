/*
 * Binds the two sponsor row fields of an SRPSponsorsView by resource id and clears them again.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.bradara.android.core.ui.sponsor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SRPSponsorsView_ViewBinding implements Unbinder {
  public SRPSponsorsView target;

  @UiThread
  public SRPSponsorsView_ViewBinding(SRPSponsorsView target) {
    // Uses the view itself as the source in which to look for the rows.
    this(target, target);
  }

  @UiThread
  public SRPSponsorsView_ViewBinding(SRPSponsorsView target, View source) {
    this.target = target;

    // Fails with the quoted field description if either row id is missing or its view is not a
    // LinearLayout.
    target.firstRow = Utils.findRequiredViewAsType(source, R.id.srp_sponsors_first_row, "field 'firstRow'", LinearLayout.class);
    target.secondRow = Utils.findRequiredViewAsType(source, R.id.srp_sponsors_second_row, "field 'secondRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRPSponsorsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRow = null;
    target.secondRow = null;
  }
}
