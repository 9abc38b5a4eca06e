/*
 * Wraps a layout with no child views referenced by id, so the binding carries only its FrameLayout
 * root. The no-parent inflate overload delegates to the three-argument one, which inflates,
 * attaches if asked and calls bind. bind does nothing but cast the root.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_no_major_event. */
public final class EurofantasyLayoutNoMajorEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EurofantasyLayoutNoMajorEventBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutNoMajorEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps a single inflation path, here with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutNoMajorEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_no_major_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutNoMajorEventBinding bind(@NonNull View rootView) {
    // No findViewById calls are needed, so bind cannot fail on a missing id, only on a root that
    // is not a FrameLayout.
    return new EurofantasyLayoutNoMajorEventBinding((FrameLayout) rootView);
  }
}
