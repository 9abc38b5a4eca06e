/*
 * Wraps the fragment_draw_group_result layout, whose only bound view is its ConstraintLayout root,
 * so bind looks up no child IDs and never fails on a missing view.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class FragmentDrawGroupResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentDrawGroupResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's own root, then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_draw_group_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawGroupResultBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, failing at once with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentDrawGroupResultBinding((ConstraintLayout) rootView);
  }
}
