/*
 * Binds the item_player_performance_header layout, a FrameLayout root holding a single Spinner.
 * bind finds the spinner by id, or throws NullPointerException naming the id, and then casts the
 * root.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemPlayerPerformanceHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the platform Spinner. A view with this id whose class is incompatible fails at the
   * lookup with ClassCastException.
   */
  @NonNull
  public final Spinner spinner;

  public ItemPlayerPerformanceHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerPerformanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerPerformanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_performance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated view even when it was attached, because the inflater was told not to
    // attach and so returned the new view rather than parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlayerPerformanceHeaderBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      return new ItemPlayerPerformanceHeaderBinding((FrameLayout) rootView, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
