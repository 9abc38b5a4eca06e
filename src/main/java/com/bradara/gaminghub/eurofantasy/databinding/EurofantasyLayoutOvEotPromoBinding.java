/*
 * Binds a title TextView above a RecyclerView of promo cards, both inside a LinearLayout. inflate
 * and bind make the binding. The RecyclerView field is where callers plug in the adapter and
 * layout manager that fill the list.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_eot_promo. */
public final class EurofantasyLayoutOvEotPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatsCarouselTitle;

  /**
   * A RecyclerView shows no items until it gets a layout manager and an adapter, and neither is
   * set here.
   */
  @NonNull
  public final RecyclerView rvPromoCards;

  private EurofantasyLayoutOvEotPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatsCarouselTitle, @NonNull RecyclerView rvPromoCards) {
    this.rootView = rootView;
    this.tvStatsCarouselTitle = tvStatsCarouselTitle;
    this.rvPromoCards = rvPromoCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvEotPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the promo block's root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_eot_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvEotPromoBinding bind(@NonNull View rootView) {
    // The lookup order follows the constructor's parameters: the title first, then the list.
    return new EurofantasyLayoutOvEotPromoBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_stats_carousel_title),
        rootView.findViewById(R.id.rv_promo_cards));
  }
}
