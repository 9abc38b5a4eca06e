/*
 * Wraps the draw_results layout, whose root is a single ViewPager and is also the only bound view.
 * inflate creates the pager and calls bind, which skips id lookup and casts the root.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.R;

public final class DrawResultsBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager drawViewPager;

  /**
   * bind passes the same ViewPager for both parameters, so rootView and drawViewPager are one
   * object.
   */
  public DrawResultsBinding(@NonNull ViewPager rootView, @NonNull ViewPager drawViewPager) {
    this.rootView = rootView;
    this.drawViewPager = drawViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the pager itself as the result; the attach path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.draw_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawResultsBinding bind(@NonNull View rootView) {
    // Fails at once with the parameter name, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ViewPager throws ClassCastException here.
    ViewPager drawViewPager = (ViewPager) rootView;

    return new DrawResultsBinding((ViewPager) rootView, drawViewPager);
  }
}
