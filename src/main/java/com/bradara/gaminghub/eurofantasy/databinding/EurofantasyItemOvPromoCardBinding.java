/*
 * Binds a promo card: a LinearLayout root with a promo image, a title and a description. The only
 * inflate overload takes a parent and an attach flag and ends in bind. bind looks up the three
 * children by id so callers can fill them through the public fields.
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

/** View binding of eurofantasy_item_ov_promo_card. */
public final class EurofantasyItemOvPromoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPromoImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  private EurofantasyItemOvPromoCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPromoImage, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivPromoImage = ivPromoImage;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemOvPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after a detached inflation keeps the returned view pointing at the card root,
    // which bind expects.
    View root = inflater.inflate(R.layout.eurofantasy_item_ov_promo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemOvPromoCardBinding bind(@NonNull View rootView) {
    // The lookups search the whole subtree of the root, so the children can sit at any depth in
    // the layout.
    return new EurofantasyItemOvPromoCardBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_promo_image),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_description));
  }
}
