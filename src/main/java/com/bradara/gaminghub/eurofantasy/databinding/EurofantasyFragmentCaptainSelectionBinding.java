/*
 * Binds the captain selection screen under a LinearLayout root: an included toolbar, a progress
 * bar, a tips text, a swipe-to-refresh container, a TeamView, a pitch banner image, an included
 * team filter, a player loader and a next button. inflate creates the tree from the layout, and
 * bind resolves each child by id. bind also turns the two included layouts into their own nested
 * bindings.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.bradara.gaminghub.eurofantasy.framework.view.team.TeamView;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_fragment_captain_selection. */
public final class EurofantasyFragmentCaptainSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EurofantasyLayoutFantasyToolbarBinding incToolbar;

  @NonNull
  public final ProgressBar pgCreateTeamProgress;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * TeamView is a project view class. The inflated layout must place that class at team_view, or
   * the implicit cast in bind fails.
   */
  @NonNull
  public final TeamView teamView;

  @NonNull
  public final ImageView ivPitchBanner;

  /**
   * Nested binding built from the included filter layout; reach its children through its own
   * fields.
   */
  @NonNull
  public final EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter;

  @NonNull
  public final ProgressBar loaderPlayer;

  @NonNull
  public final MaterialButton btnNext;

  private EurofantasyFragmentCaptainSelectionBinding(@NonNull LinearLayout rootView, @NonNull EurofantasyLayoutFantasyToolbarBinding incToolbar, @NonNull ProgressBar pgCreateTeamProgress, @NonNull TextView tvTopTips, @NonNull SwipeRefreshLayout srlRefresh, @NonNull TeamView teamView, @NonNull ImageView ivPitchBanner, @NonNull EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter, @NonNull ProgressBar loaderPlayer, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.pgCreateTeamProgress = pgCreateTeamProgress;
    this.tvTopTips = tvTopTips;
    this.srlRefresh = srlRefresh;
    this.teamView = teamView;
    this.ivPitchBanner = ivPitchBanner;
    this.inclMyTeamFilter = inclMyTeamFilter;
    this.loaderPlayer = loaderPlayer;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentCaptainSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attaching is deferred. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_captain_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentCaptainSelectionBinding bind(@NonNull View rootView) {
    // Two of these arguments go through the nested bindings' bind methods, so each included view
    // must have the root type its binding casts to. The rest are plain lookups assigned by
    // inferred type.
    return new EurofantasyFragmentCaptainSelectionBinding((LinearLayout) rootView,
        EurofantasyLayoutFantasyToolbarBinding.bind(rootView.findViewById(R.id.inc_toolbar)),
        rootView.findViewById(R.id.pg_create_team_progress),
        rootView.findViewById(R.id.tv_top_tips),
        rootView.findViewById(R.id.srl_refresh),
        rootView.findViewById(R.id.team_view),
        rootView.findViewById(R.id.iv_pitch_banner),
        EurofantasyMyTeamFilterLayoutBinding.bind(rootView.findViewById(R.id.incl_my_team_filter)),
        rootView.findViewById(R.id.loader_player),
        rootView.findViewById(R.id.btn_next));
  }
}
