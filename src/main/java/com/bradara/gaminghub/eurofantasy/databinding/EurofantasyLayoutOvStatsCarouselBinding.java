/*
 * Holds the title TextView and the RecyclerView of eurofantasy_layout_ov_stats_carousel together
 * with its LinearLayout root. The fields are filled either by inflate, which creates the tree and
 * then calls bind, or by bind alone on an existing tree.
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

/** View binding of eurofantasy_layout_ov_stats_carousel. */
public final class EurofantasyLayoutOvStatsCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding keeps the list view but leaves its adapter and layout manager unset.
   */
  @NonNull
  public final RecyclerView rvStats;

  private EurofantasyLayoutOvStatsCarouselBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvStats) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvStats = rvStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvStatsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_stats_carousel, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvStatsCarouselBinding bind(@NonNull View rootView) {
    // The cast to LinearLayout fails with ClassCastException for any other root.
    return new EurofantasyLayoutOvStatsCarouselBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.rv_stats));
  }
}
