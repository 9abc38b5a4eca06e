/*
 * Gives typed access to one TextView under a FrameLayout root, created either by inflating the
 * layout or by wrapping an existing root through bind.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Same shape as the dialog category binding, but tied to a different layout resource.
 */
public final class EurofantasyItemDropdownMyteamFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  private EurofantasyItemDropdownMyteamFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemDropdownMyteamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attach is false.
    View root = inflater.inflate(R.layout.eurofantasy_item_dropdown_myteam_filter, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemDropdownMyteamFilterBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout; the text view id is searched beneath it.
    return new EurofantasyItemDropdownMyteamFilterBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.tv_category_name));
  }
}
