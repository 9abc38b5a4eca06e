/*
 * Binds the fragment's sponsor logo view from the inflated layout and clears that reference again
 * on unbind.
 */
package com.bradara.ucl.ui.drawer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  private NavigationDrawerFragment target;

  @UiThread
  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an SRPSponsorsView.
    target.sponsorsView = Utils.findRequiredViewAsType(source, R.id.sponsor_logos, "field 'sponsorsView'", SRPSponsorsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorsView = null;
  }
}
