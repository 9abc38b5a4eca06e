/*
 * Wraps the root of layout fragment_refreshable_list_base_no_toolbar_auto_play, which must be a
 * FrameLayout. No child views are looked up, so bind succeeds for any FrameLayout whatever it
 * contains. inflate builds the tree and passes it to bind.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class FragmentRefreshableListBaseNoToolbarAutoPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentRefreshableListBaseNoToolbarAutoPlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableListBaseNoToolbarAutoPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableListBaseNoToolbarAutoPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refreshable_list_base_no_toolbar_auto_play, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableListBaseNoToolbarAutoPlayBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast unchanged and give a binding whose
    // getRoot returns null. Instead, the exception names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRefreshableListBaseNoToolbarAutoPlayBinding((FrameLayout) rootView);
  }
}
