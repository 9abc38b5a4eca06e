/*
 * Binds a view-more item: a LinearLayout root wrapping one tvViewMore TextView. inflate turns the
 * layout into views, optionally adds the root to parent, then passes it to bind, which finds the
 * text by id. bind on its own wraps a view that was inflated elsewhere.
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

/** View binding of eurofantasy_item_ov_potm_view_more_layout. */
public final class EurofantasyItemOvPotmViewMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewMore;

  private EurofantasyItemOvPotmViewMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemOvPotmViewMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.eurofantasy_item_ov_potm_view_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemOvPotmViewMoreLayoutBinding bind(@NonNull View rootView) {
    // The generic findViewById infers the TextView type from the constructor parameter.
    return new EurofantasyItemOvPotmViewMoreLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_view_more));
  }
}
