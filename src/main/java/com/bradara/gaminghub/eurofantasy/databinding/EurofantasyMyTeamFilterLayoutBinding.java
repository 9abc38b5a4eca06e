/*
 * Gives typed access to eurofantasy_my_team_filter_layout: a MaterialCardView, a LinearLayout, two
 * ImageViews and a plain View under a FrameLayout root. inflate creates the tree, and bind finds
 * each of the five children by id once and stores it.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of eurofantasy_my_team_filter_layout. */
public final class EurofantasyMyTeamFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardFilterView;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterApplied;

  /**
   * Declared as View, so whatever class the layout uses under view_divider fits without a cast
   * failure.
   */
  @NonNull
  public final View viewDivider;

  private EurofantasyMyTeamFilterLayoutBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardFilterView, @NonNull LinearLayout llFilterView, @NonNull ImageView ivFilter, @NonNull ImageView ivFilterApplied, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardFilterView = cardFilterView;
    this.llFilterView = llFilterView;
    this.ivFilter = ivFilter;
    this.ivFilterApplied = ivFilterApplied;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyMyTeamFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; parent, if given, only shapes the root's layout params,
    // and adding the root is done below.
    View root = inflater.inflate(R.layout.eurofantasy_my_team_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyMyTeamFilterLayoutBinding bind(@NonNull View rootView) {
    // The root cast requires a FrameLayout. card_filter_view, ll_filter_view and the two image ids
    // take their types from the constructor parameters, so a class mismatch under any of them
    // throws ClassCastException.
    return new EurofantasyMyTeamFilterLayoutBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.card_filter_view),
        rootView.findViewById(R.id.ll_filter_view),
        rootView.findViewById(R.id.iv_filter),
        rootView.findViewById(R.id.iv_filter_applied),
        rootView.findViewById(R.id.view_divider));
  }
}
