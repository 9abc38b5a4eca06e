/*
 * Binds eurofantasy_item_popup_match_date, a LinearLayout root with one date TextView, tvDate.
 * Only the three-argument inflate exists, so callers always pass a parent (or null) and the attach
 * flag; it inflates, optionally attaches and returns the result of bind.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_popup_match_date. */
public final class EurofantasyItemPopupMatchDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  private EurofantasyItemPopupMatchDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPopupMatchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_popup_match_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPopupMatchDateBinding bind(@NonNull View rootView) {
    // findViewById is generic, so its result takes the constructor's TextView parameter type
    // without an explicit cast.
    return new EurofantasyItemPopupMatchDateBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_date));
  }

  /** The layout binds no variables: nothing is pending. */
  public void executePendingBindings() {
  }
}
