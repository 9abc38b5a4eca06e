/*
 * Binds a dropdown whose FrameLayout root wraps a single RecyclerView of categories. inflate
 * creates it from the layout and adds it to parent only when asked. bind finds the list by id.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_categories_dropdown: the statistics categories dropdown. */
public final class EurofantasyCategoriesDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  private EurofantasyCategoriesDropdownBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyCategoriesDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. When attachToParent is true, the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eurofantasy_categories_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyCategoriesDropdownBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, unlike the LinearLayout roots of the sibling bindings, or
    // the cast throws.
    return new EurofantasyCategoriesDropdownBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.rv_categories));
  }
}
