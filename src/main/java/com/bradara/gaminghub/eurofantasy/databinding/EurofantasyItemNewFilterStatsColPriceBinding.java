/*
 * Binds a price stats column: a FrameLayout root holding the llCol1 LinearLayout and two labels
 * named after it. Callers get it from either inflate overload or by binding an existing view.
 * Every route runs through bind, which finds the three children by id.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_new_filter_stats_col_price. */
public final class EurofantasyItemNewFilterStatsColPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCol1;

  /**
   * Holds a TextView. The field type, not the name prefix, decides what can be called on it.
   */
  @NonNull
  public final TextView llCol1Label1;

  @NonNull
  public final TextView llCol1Label2;

  private EurofantasyItemNewFilterStatsColPriceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCol1, @NonNull TextView llCol1Label1, @NonNull TextView llCol1Label2) {
    this.rootView = rootView;
    this.llCol1 = llCol1;
    this.llCol1Label1 = llCol1Label1;
    this.llCol1Label2 = llCol1Label2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching takes layout params from the parent and
    // leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_stats_col_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColPriceBinding bind(@NonNull View rootView) {
    // The container and both labels are each looked up from the root, not through llCol1.
    return new EurofantasyItemNewFilterStatsColPriceBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.ll_col1),
        (TextView) rootView.findViewById(R.id.ll_col1_label1),
        (TextView) rootView.findViewById(R.id.ll_col1_label2));
  }
}
