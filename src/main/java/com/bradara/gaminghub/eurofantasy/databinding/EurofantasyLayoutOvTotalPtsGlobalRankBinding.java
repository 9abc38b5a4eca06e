/*
 * Gives typed access to the nine children of eurofantasy_layout_ov_total_pts_global_rank under its
 * LinearLayout root: eight TextViews and one ImageView. inflate creates the tree, and bind fills
 * one final field per child by id lookup. After either call, no further searches of the tree are
 * needed.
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

/** View binding of eurofantasy_layout_ov_total_pts_global_rank. */
public final class EurofantasyLayoutOvTotalPtsGlobalRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPtsLabel;

  @NonNull
  public final TextView tvTotalPts;

  @NonNull
  public final TextView tvGlobalRankLabel;

  @NonNull
  public final TextView tvGlobalRank;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final TextView tvRankFluctuation;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvAveragePts;

  /**
   * Takes the views in the order bind finds them; the ten arguments are positional and mostly
   * TextViews, so swapping two TextView arguments would still compile and bind the wrong views.
   */
  private EurofantasyLayoutOvTotalPtsGlobalRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTotalPtsLabel, @NonNull TextView tvTotalPts, @NonNull TextView tvGlobalRankLabel, @NonNull TextView tvGlobalRank, @NonNull ImageView ivTrend, @NonNull TextView tvRankFluctuation, @NonNull TextView tvTop, @NonNull TextView tvAveragePts) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTotalPtsLabel = tvTotalPtsLabel;
    this.tvTotalPts = tvTotalPts;
    this.tvGlobalRankLabel = tvGlobalRankLabel;
    this.tvGlobalRank = tvGlobalRank;
    this.ivTrend = ivTrend;
    this.tvRankFluctuation = tvRankFluctuation;
    this.tvTop = tvTop;
    this.tvAveragePts = tvAveragePts;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, narrowing ViewBinding's return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvTotalPtsGlobalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says; parent is passed only for the
    // root's layout params.
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_total_pts_global_rank, parent, false);
    if (attachToParent) {
      // Adding the root by hand makes it the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvTotalPtsGlobalRankBinding bind(@NonNull View rootView) {
    // Each id is searched for anywhere under rootView, and the type of each result comes from its
    // constructor parameter.
    return new EurofantasyLayoutOvTotalPtsGlobalRankBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_total_pts_label),
        rootView.findViewById(R.id.tv_total_pts),
        rootView.findViewById(R.id.tv_global_rank_label),
        rootView.findViewById(R.id.tv_global_rank),
        rootView.findViewById(R.id.iv_trend),
        rootView.findViewById(R.id.tv_rank_fluctuation),
        rootView.findViewById(R.id.tv_top),
        rootView.findViewById(R.id.tv_average_pts));
  }
}
