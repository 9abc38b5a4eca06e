/*
 * Wraps the live-indicator layout, whose root is the only view it binds. bind casts the given view
 * to LinearLayout and stores it as both root and liveIndicatorLayout. The item and view bindings
 * find that view by their own lookup, then call bind.
 */
package com.bradara.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.videoplayer.R;

/**
 * Binding of the layout vp_live_indicator, whose root is the indicator itself (an include may give it
 * another id).
 */
public final class VpLiveIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveIndicatorLayout;

  private VpLiveIndicatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liveIndicatorLayout) {
    this.rootView = rootView;
    this.liveIndicatorLayout = liveIndicatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_live_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpLiveIndicatorBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the @NonNull hint. No id lookup follows, so the root's own id
    // does not matter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the included layout's root is not a LinearLayout.
    LinearLayout liveIndicatorLayout = (LinearLayout) rootView;
    return new VpLiveIndicatorBinding(liveIndicatorLayout, liveIndicatorLayout);
  }
}
