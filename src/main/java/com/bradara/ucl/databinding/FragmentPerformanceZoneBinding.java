/*
 * Binds the fragment_performance_zone layout, whose FrameLayout root holds one floating action
 * button, to typed fields. inflate builds the tree and calls bind, which looks up pp_compare_fab
 * under the root. It then either builds the binding or throws a NullPointerException that names
 * that id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bradara.ucl.R;

public final class FragmentPerformanceZoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton ppCompareFab;

  public FragmentPerformanceZoneBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton ppCompareFab) {
    this.rootView = rootView;
    this.ppCompareFab = ppCompareFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build the root's layout
    // parameters from the parent, yet still return the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_performance_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceZoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pp_compare_fab;
      FloatingActionButton ppCompareFab = (FloatingActionButton) rootView.findViewById(id);
      if (ppCompareFab == null) {
        break missingId;
      }

      // Both the button lookup and this cast of the root must succeed; a root that is not a
      // FrameLayout ends in ClassCastException.
      return new FragmentPerformanceZoneBinding((FrameLayout) rootView, ppCompareFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
