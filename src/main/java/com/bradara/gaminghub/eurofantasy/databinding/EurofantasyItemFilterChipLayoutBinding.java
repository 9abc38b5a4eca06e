/*
 * Wraps an inflated filter-chip layout whose root view is itself a Chip, so the binding holds a
 * single widget under two fields. Callers either inflate a new view, optionally adding it to a
 * parent, or pass an existing view to bind. Both paths end in bind, which casts the root.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.chip.Chip;

/** View binding of eurofantasy_item_filter_chip_layout: a chip that is the layout's root. */
public final class EurofantasyItemFilterChipLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipFilter;

  private EurofantasyItemFilterChipLayoutBinding(@NonNull Chip rootView, @NonNull Chip chipFilter) {
    this.rootView = rootView;
    this.chipFilter = chipFilter;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemFilterChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_filter_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemFilterChipLayoutBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than looked up by id, so rootView and chipFilter refer to
    // the same Chip instance.
    Chip chipFilter = (Chip) rootView;
    return new EurofantasyItemFilterChipLayoutBinding(chipFilter, chipFilter);
  }
}
