/*
 * Binds the filter_chip layout, whose root is itself a Material Chip, with no child lookups;
 * inflate hands the inflated view to bind, which only checks for null and casts.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.bradara.ucl.R;

public final class FilterChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public FilterChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this explicit check is the only guard: a null root gives
    // NullPointerException with the message "rootView", and a non-Chip root gives
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterChipBinding((Chip) rootView);
  }
}
