/*
 * Holds typed references to the views of the late on-boarding screen layout and builds them in one
 * pass. inflate creates the view tree from the layout resource and hands it to bind. bind looks up
 * each child by id, wraps the two included layouts in their own binding objects, and passes
 * everything to the constructor. The root view itself becomes clRoot, which getRoot returns, so
 * callers show getRoot and use the fields to reach single widgets.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Fields are final and set once by the constructor; bind is the usual way to fill them from a view
 * tree.
 */
public final class EurofantasyFragmentLateOnBoardingBinding implements ViewBinding {
  @NonNull
  public final MaterialButton btnCreateTeamAnyway;

  @NonNull
  public final MaterialButton btnGoToPickTeam;

  @NonNull
  public final AppBarLayout clHeader;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Wraps the included toolbar view in its own binding, which bind builds from the view with id
   * inc_toolbar.
   */
  @NonNull
  public final EurofantasyLayoutFantasyToolbarBinding incToolbar;

  @NonNull
  public final EurofantasyItemNonStickySponsorBinding inlSponsorBanner;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayoutCompat llBottomControls;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar pgCreateTeamProgress;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final MaterialTextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each argument as given, with no null checks; the parameter order must match the order
   * in which bind passes the views.
   */
  public EurofantasyFragmentLateOnBoardingBinding(MaterialButton btnCreateTeamAnyway, MaterialButton btnGoToPickTeam,
      AppBarLayout clHeader, ConstraintLayout clRoot,
      EurofantasyLayoutFantasyToolbarBinding incToolbar,
      EurofantasyItemNonStickySponsorBinding inlSponsorBanner, AppCompatImageView ivWarning,
      LinearLayoutCompat llBottomControls, NestedScrollView nsv, ProgressBar pgCreateTeamProgress,
      RecyclerView rvPlayers, MaterialTextView tvLabel1, TextView tvLabel2, View viewDivider) {
    this.btnCreateTeamAnyway = btnCreateTeamAnyway;
    this.btnGoToPickTeam = btnGoToPickTeam;
    this.clHeader = clHeader;
    this.clRoot = clRoot;
    this.incToolbar = incToolbar;
    this.inlSponsorBanner = inlSponsorBanner;
    this.ivWarning = ivWarning;
    this.llBottomControls = llBottomControls;
    this.nsv = nsv;
    this.pgCreateTeamProgress = pgCreateTeamProgress;
    this.rvPlayers = rvPlayers;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clRoot;
  }

  @NonNull
  public static EurofantasyFragmentLateOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyFragmentLateOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root only so the inflater can make matching layout params; attaching is done by hand
    // on the next lines rather than by the inflater.
    View view = inflater.inflate(R.layout.eurofantasy_fragment_late_on_boarding, root, false);
    // When attachToRoot is true, root must be non-null or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * view must be the root view inflated from eurofantasy_fragment_late_on_boarding.
   */
  @NonNull
  public static EurofantasyFragmentLateOnBoardingBinding bind(@NonNull View view) {
    // The view is cast to ConstraintLayout, so a root of any other type throws ClassCastException;
    // findViewById returns null for an id not in this tree, which would leave a @NonNull field
    // null.
    return new EurofantasyFragmentLateOnBoardingBinding(
        view.findViewById(R.id.btn_create_team_anyway), view.findViewById(R.id.btn_go_to_pick_team),
        view.findViewById(R.id.cl_header), (ConstraintLayout) view,
        EurofantasyLayoutFantasyToolbarBinding.bind(view.findViewById(R.id.inc_toolbar)),
        EurofantasyItemNonStickySponsorBinding.bind(view.findViewById(R.id.inl_sponsor_banner)),
        view.findViewById(R.id.iv_warning), view.findViewById(R.id.ll_bottom_controls),
        view.findViewById(R.id.nsv), view.findViewById(R.id.pg_create_team_progress),
        view.findViewById(R.id.rv_players), view.findViewById(R.id.tv_label1),
        view.findViewById(R.id.tv_label2), view.findViewById(R.id.view_divider));
  }
}
