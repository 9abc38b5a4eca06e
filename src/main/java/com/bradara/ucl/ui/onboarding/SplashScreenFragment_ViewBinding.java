/*
 * Binds the sponsor logo view of SplashScreenFragment from its inflated layout and nulls it again
 * on unbind. The fragment keeps the returned Unbinder and calls unbind when its view is destroyed.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.R;

public class SplashScreenFragment_ViewBinding implements Unbinder {
  private SplashScreenFragment target;

  @UiThread
  public SplashScreenFragment_ViewBinding(SplashScreenFragment target, View source) {
    this.target = target;

    target.sponsorsView = Utils.findRequiredViewAsType(source, R.id.sponsor_logos, "field 'sponsorsView'", SRPSponsorsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenFragment target = this.target;
    // Calling unbind again throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorsView = null;
  }
}
