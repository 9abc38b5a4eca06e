/*
 * Binds a sponsor item: a LinearLayout root holding an intro TextView and a logo ImageView.
 * inflate creates the tree and passes its root to bind. bind finds the two children by id and
 * keeps them with the root, which getRoot returns so it can be added to a container or list.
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

/** View binding of eurofantasy_item_non_sticky_sponsor. */
public final class EurofantasyItemNonStickySponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSponsorIntro;

  @NonNull
  public final ImageView ivSponsorLogo;

  private EurofantasyItemNonStickySponsorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSponsorIntro, @NonNull ImageView ivSponsorLogo) {
    this.rootView = rootView;
    this.tvSponsorIntro = tvSponsorIntro;
    this.ivSponsorLogo = ivSponsorLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNonStickySponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNonStickySponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the view is returned unattached, so the caller can add it
    // later, for example through an adapter.
    View root = inflater.inflate(R.layout.eurofantasy_item_non_sticky_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNonStickySponsorBinding bind(@NonNull View rootView) {
    // The cast of the root requires the layout's top element to be a LinearLayout.
    return new EurofantasyItemNonStickySponsorBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_sponsor_intro),
        (ImageView) rootView.findViewById(R.id.iv_sponsor_logo));
  }
}
