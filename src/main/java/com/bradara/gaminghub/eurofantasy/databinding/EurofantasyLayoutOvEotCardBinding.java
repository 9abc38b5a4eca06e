/*
 * Holds a card with a background ImageView, title and description TextViews and a call-to-action
 * Button inside a LinearLayout. The three-argument inflate is the only factory besides bind. It
 * inflates without attaching, adds the root to parent if asked, and passes the id lookups to bind.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_eot_card. */
public final class EurofantasyLayoutOvEotCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Button btnCta;

  private EurofantasyLayoutOvEotCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull Button btnCta) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvEotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes sure bind receives the card's own root, because inflate
    // with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_eot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvEotCardBinding bind(@NonNull View rootView) {
    // Four ids are resolved once here. Later code reads the fields rather than searching the tree
    // again.
    return new EurofantasyLayoutOvEotCardBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_background),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_desc),
        rootView.findViewById(R.id.btn_cta));
  }
}
