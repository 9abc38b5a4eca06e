/*
 * Finds the sponsor logo view in the fragment's layout and assigns it to the fragment, then clears
 * that reference again on unbind.
 */
package com.bradara.ucl.ui.onboarding.splashscreen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.R;

public class SplashScreenFragment_ViewBinding implements Unbinder {
  public SplashScreenFragment target;

  @UiThread
  public SplashScreenFragment_ViewBinding(SplashScreenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.sponsor_logos is missing or is not an SRPSponsorsView,
    // and the quoted field name appears in that error.
    target.sponsorsView = Utils.findRequiredViewAsType(source, R.id.sponsor_logos, "field 'sponsorsView'", SRPSponsorsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenFragment target = this.target;
    // The first unbind nulls the stored target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorsView = null;
  }
}
