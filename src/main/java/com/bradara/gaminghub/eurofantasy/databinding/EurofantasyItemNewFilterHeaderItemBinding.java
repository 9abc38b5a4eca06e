/*
 * Holds the views of a filter header cell: a label, an up arrow, a down arrow and a divider under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves every child by id and
 * stores it in a final field, so a binding stays tied to one view tree for its whole lifetime.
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

/** View binding of eurofantasy_item_new_filter_header_item. */
public final class EurofantasyItemNewFilterHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderLabel;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final View viewDividerSelected;

  private EurofantasyItemNewFilterHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderLabel, @NonNull ImageView ivArrowUp, @NonNull ImageView ivArrowDown, @NonNull View viewDividerSelected) {
    this.rootView = rootView;
    this.tvHeaderLabel = tvHeaderLabel;
    this.ivArrowUp = ivArrowUp;
    this.ivArrowDown = ivArrowDown;
    this.viewDividerSelected = viewDividerSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps inflate returning the header's own LinearLayout. Adding it
    // afterwards has the same result as attaching during inflation, and bind can still cast the
    // root.
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterHeaderItemBinding bind(@NonNull View rootView) {
    // The casts give each lookup the type the constructor expects, and the divider is kept as a
    // plain View.
    return new EurofantasyItemNewFilterHeaderItemBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_header_label),
        (ImageView) rootView.findViewById(R.id.iv_arrow_up),
        (ImageView) rootView.findViewById(R.id.iv_arrow_down),
        (View) rootView.findViewById(R.id.view_divider_selected));
  }
}
