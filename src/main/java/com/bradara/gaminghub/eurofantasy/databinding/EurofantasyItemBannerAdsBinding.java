/*
 * Gives typed access to a layout whose LinearLayout root holds one FrameLayout; inflate passes the
 * inflated root to bind, which finds that frame by id once.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_banner_ads. */
public final class EurofantasyItemBannerAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdRoot;

  private EurofantasyItemBannerAdsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdRoot) {
    this.rootView = rootView;
    this.flAdRoot = flAdRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.eurofantasy_item_banner_ads, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemBannerAdsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; the frame is searched for in the subtree below it.
    return new EurofantasyItemBannerAdsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.fl_ad_root));
  }
}
