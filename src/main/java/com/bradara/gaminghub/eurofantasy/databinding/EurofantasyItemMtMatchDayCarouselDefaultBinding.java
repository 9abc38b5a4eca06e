/*
 * Binds one entry of a match-day carousel: a LinearLayout root with a data container, label and
 * date texts, and an indicator view. The one-argument inflate delegates to the three-argument form
 * with no parent, which inflates the layout and passes the root to bind. bind looks up each child
 * by id once, so callers reuse the returned object instead of calling findViewById again.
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

/** View binding of eurofantasy_item_mt_match_day_carousel_default (a match day of the my-team carousel). */
public final class EurofantasyItemMtMatchDayCarouselDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMdCarouselData;

  @NonNull
  public final TextView tvMatchDayLabel;

  @NonNull
  public final TextView tvMatchDayDate;

  @NonNull
  public final View viewMdCarouselIndicator;

  private EurofantasyItemMtMatchDayCarouselDefaultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMdCarouselData, @NonNull TextView tvMatchDayLabel, @NonNull TextView tvMatchDayDate, @NonNull View viewMdCarouselIndicator) {
    this.rootView = rootView;
    this.llMdCarouselData = llMdCarouselData;
    this.tvMatchDayLabel = tvMatchDayLabel;
    this.tvMatchDayDate = tvMatchDayDate;
    this.viewMdCarouselIndicator = viewMdCarouselIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemMtMatchDayCarouselDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not turned into layout params when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemMtMatchDayCarouselDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.eurofantasy_item_mt_match_day_carousel_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemMtMatchDayCarouselDefaultBinding bind(@NonNull View rootView) {
    return new EurofantasyItemMtMatchDayCarouselDefaultBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ll_md_carousel_data),
        rootView.findViewById(R.id.tv_match_day_label),
        rootView.findViewById(R.id.tv_match_day_date),
        rootView.findViewById(R.id.view_md_carousel_indicator));
  }
}
