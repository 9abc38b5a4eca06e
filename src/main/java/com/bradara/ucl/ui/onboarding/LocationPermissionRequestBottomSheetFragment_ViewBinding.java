/*
 * Assigns the bottom sheet's "not now" and "ok" TextViews from the inflated content view, and
 * nulls them on unbind. Construction must finish before setupDialog attaches click listeners to
 * these fields. Because unbind clears its target, a second unbind throws IllegalStateException.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class LocationPermissionRequestBottomSheetFragment_ViewBinding implements Unbinder {
  private LocationPermissionRequestBottomSheetFragment target;

  @UiThread
  public LocationPermissionRequestBottomSheetFragment_ViewBinding(LocationPermissionRequestBottomSheetFragment target,
      View source) {
    this.target = target;

    // Both lookups are required, so the content layout must contain both ids as TextViews.
    // Otherwise binding throws during setupDialog.
    target.notNowTextview = Utils.findRequiredViewAsType(source, R.id.permission_request_notnow, "field 'notNowTextview'", TextView.class);
    target.okTextview = Utils.findRequiredViewAsType(source, R.id.permission_request_ok, "field 'okTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPermissionRequestBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notNowTextview = null;
    target.okTextview = null;
  }
}
