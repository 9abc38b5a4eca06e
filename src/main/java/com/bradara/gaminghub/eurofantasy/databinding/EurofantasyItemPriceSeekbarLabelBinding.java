/*
 * Binds eurofantasy_item_price_seekbar_label, a FrameLayout root around one TextView,
 * tvSeekbarLabel. The one-argument inflate forwards to the full form with a null parent; that form
 * inflates, attaches on request and lets bind look up the label by id.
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

/** View binding of eurofantasy_item_price_seekbar_label. */
public final class EurofantasyItemPriceSeekbarLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSeekbarLabel;

  private EurofantasyItemPriceSeekbarLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSeekbarLabel) {
    this.rootView = rootView;
    this.tvSeekbarLabel = tvSeekbarLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPriceSeekbarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_ attributes yield no layout
    // params, so any code that places it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemPriceSeekbarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_price_seekbar_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPriceSeekbarLabelBinding bind(@NonNull View rootView) {
    return new EurofantasyItemPriceSeekbarLabelBinding((FrameLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_seekbar_label));
  }
}
