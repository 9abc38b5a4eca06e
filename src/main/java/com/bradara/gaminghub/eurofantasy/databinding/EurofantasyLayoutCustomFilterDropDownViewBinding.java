/*
 * Gives typed access to the three child views of the filter drop-down layout: a label text, a
 * value text and an icon. inflate resolves the layout resource and passes the root to bind, which
 * looks the children up by id once and stores them in final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_custom_filter_drop_down_view. */
public final class EurofantasyLayoutCustomFilterDropDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDropDownLabel;

  @NonNull
  public final TextView tvDropDownValue;

  @NonNull
  public final ImageView ivDropDown;

  private EurofantasyLayoutCustomFilterDropDownViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDropDownLabel, @NonNull TextView tvDropDownValue, @NonNull ImageView ivDropDown) {
    this.rootView = rootView;
    this.tvDropDownLabel = tvDropDownLabel;
    this.tvDropDownValue = tvDropDownValue;
    this.ivDropDown = ivDropDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated standalone, so the layout_ attributes on its own
   * root element are not applied as layout params and the caller sets params when adding it.
   */
  @NonNull
  public static EurofantasyLayoutCustomFilterDropDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyLayoutCustomFilterDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_custom_filter_drop_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutCustomFilterDropDownViewBinding bind(@NonNull View rootView) {
    // A view of another type under any of these ids fails with ClassCastException here, at bind
    // time, not later when a field is used.
    return new EurofantasyLayoutCustomFilterDropDownViewBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_drop_down_label),
        (TextView) rootView.findViewById(R.id.tv_drop_down_value),
        (ImageView) rootView.findViewById(R.id.iv_drop_down));
  }
}
