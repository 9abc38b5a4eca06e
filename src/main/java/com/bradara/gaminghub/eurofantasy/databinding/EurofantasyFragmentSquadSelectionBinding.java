/*
 * Binds the squad-selection layout. Its LinearLayout root holds an included toolbar, a progress
 * bar, player-count and remaining-budget labels, a budget tooltip icon, a swipe-refresh container,
 * the TeamView, a pitch banner, an included filter, a player loader, a tip label, auto-complete
 * and search buttons, and an included loader. Each of the three nested bindings is built by
 * passing the included root to its own bind. Their children are therefore reached through
 * incToolbar, inclMyTeamFilter and inclLoader.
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

/** View binding of eurofantasy_fragment_squad_selection. */
public final class EurofantasyFragmentSquadSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EurofantasyLayoutFantasyToolbarBinding incToolbar;

  @NonNull
  public final ProgressBar pgCreateTeamProgress;

  @NonNull
  public final TextView tvLabelPlayers;

  /**
   * The count, the slash and the total are three separate TextViews, each bound by its own id, so
   * updating one leaves the others unchanged.
   */
  @NonNull
  public final TextView tvPlayersCount;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvPlayersCountTotal;

  @NonNull
  public final TextView tvLabelRemainingBudget;

  @NonNull
  public final TextView tvRemainingBudget;

  @NonNull
  public final ImageView ivBudgetTooltip;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TeamView teamView;

  @NonNull
  public final ImageView ivPitchBanner;

  @NonNull
  public final EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter;

  /**
   * A ProgressBar of its own, distinct both from pgCreateTeamProgress and from the included loader
   * layout bound to inclLoader.
   */
  @NonNull
  public final ProgressBar loaderPlayer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MaterialButton btnAutoComplete;

  @NonNull
  public final MaterialButton btnSearchPlayer;

  @NonNull
  public final EurofantasyLayoutLoaderBinding inclLoader;

  /**
   * Seven TextView parameters are in this list. A reordering among them would compile and run but
   * show text in the wrong label, so keep this order and the argument order in bind in step.
   */
  private EurofantasyFragmentSquadSelectionBinding(@NonNull LinearLayout rootView, @NonNull EurofantasyLayoutFantasyToolbarBinding incToolbar, @NonNull ProgressBar pgCreateTeamProgress, @NonNull TextView tvLabelPlayers, @NonNull TextView tvPlayersCount, @NonNull TextView tvSlash, @NonNull TextView tvPlayersCountTotal, @NonNull TextView tvLabelRemainingBudget, @NonNull TextView tvRemainingBudget, @NonNull ImageView ivBudgetTooltip, @NonNull SwipeRefreshLayout srlRefresh, @NonNull TeamView teamView, @NonNull ImageView ivPitchBanner, @NonNull EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter, @NonNull ProgressBar loaderPlayer, @NonNull TextView tvTip, @NonNull MaterialButton btnAutoComplete, @NonNull MaterialButton btnSearchPlayer, @NonNull EurofantasyLayoutLoaderBinding inclLoader) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.pgCreateTeamProgress = pgCreateTeamProgress;
    this.tvLabelPlayers = tvLabelPlayers;
    this.tvPlayersCount = tvPlayersCount;
    this.tvSlash = tvSlash;
    this.tvPlayersCountTotal = tvPlayersCountTotal;
    this.tvLabelRemainingBudget = tvLabelRemainingBudget;
    this.tvRemainingBudget = tvRemainingBudget;
    this.ivBudgetTooltip = ivBudgetTooltip;
    this.srlRefresh = srlRefresh;
    this.teamView = teamView;
    this.ivPitchBanner = ivPitchBanner;
    this.inclMyTeamFilter = inclMyTeamFilter;
    this.loaderPlayer = loaderPlayer;
    this.tvTip = tvTip;
    this.btnAutoComplete = btnAutoComplete;
    this.btnSearchPlayer = btnSearchPlayer;
    this.inclLoader = inclLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentSquadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root, which bind casts to
    // LinearLayout. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_squad_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentSquadSelectionBinding bind(@NonNull View rootView) {
    // Arguments are matched to the constructor purely by position. For example, the view found for
    // tv_players_count is the fifth argument, after rootView, the toolbar binding, the progress
    // bar and tv_label_players, so it becomes tvPlayersCount. The three nested bindings each
    // receive the root view found under their include id.
    return new EurofantasyFragmentSquadSelectionBinding((LinearLayout) rootView,
        EurofantasyLayoutFantasyToolbarBinding.bind(rootView.findViewById(R.id.inc_toolbar)),
        rootView.findViewById(R.id.pg_create_team_progress),
        rootView.findViewById(R.id.tv_label_players),
        rootView.findViewById(R.id.tv_players_count),
        rootView.findViewById(R.id.tv_slash),
        rootView.findViewById(R.id.tv_players_count_total),
        rootView.findViewById(R.id.tv_label_remaining_budget),
        rootView.findViewById(R.id.tv_remaining_budget),
        rootView.findViewById(R.id.iv_budget_tooltip),
        rootView.findViewById(R.id.srl_refresh),
        rootView.findViewById(R.id.team_view),
        rootView.findViewById(R.id.iv_pitch_banner),
        EurofantasyMyTeamFilterLayoutBinding.bind(rootView.findViewById(R.id.incl_my_team_filter)),
        rootView.findViewById(R.id.loader_player),
        rootView.findViewById(R.id.tv_tip),
        rootView.findViewById(R.id.btn_auto_complete),
        rootView.findViewById(R.id.btn_search_player),
        EurofantasyLayoutLoaderBinding.bind(rootView.findViewById(R.id.incl_loader)));
  }
}
