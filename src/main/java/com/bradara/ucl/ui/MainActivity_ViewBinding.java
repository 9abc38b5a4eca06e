/*
 * Connects MainActivity's view fields to views found by id, and clears them again. The
 * one-argument constructor looks them up in the activity window's decor view, so it must run after
 * the content view is set. unbind nulls the view fields and may be called only once.
 */
package com.bradara.ucl.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.android.react.navigation.ScreenCoordinatorLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bradara.ucl.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is absent, which is why
    // the description strings are passed.
    target.touchIntercept = Utils.findRequiredViewAsType(source, R.id.intercept_touch_layout, "field 'touchIntercept'", FrameLayout.class);
    target.walkthroughBackgroundLayer = Utils.findRequiredView(source, R.id.walkthrough_background_content_layer, "field 'walkthroughBackgroundLayer'");
    target.containerRN = Utils.findRequiredViewAsType(source, R.id.fragment_place_rn, "field 'containerRN'", ScreenCoordinatorLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.bottomNavigationDivider = Utils.findRequiredView(source, R.id.bottom_navigation_divider, "field 'bottomNavigationDivider'");
    Context context = source.getContext();
    Resources resources = context.getResources();
    // Reads a pixel dimension from resources; unlike the views, this int is left in place by
    // unbind.
    target.loginMessageMargin = resources.getDimensionPixelSize(R.dimen.login_successful_snackbar_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touchIntercept = null;
    target.walkthroughBackgroundLayer = null;
    target.containerRN = null;
    target.bottomNavigationView = null;
    target.bottomNavigationDivider = null;
  }
}
