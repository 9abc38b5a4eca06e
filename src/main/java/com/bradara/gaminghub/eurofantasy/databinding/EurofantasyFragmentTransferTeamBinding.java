/*
 * Gives typed access to the views of one inflated layout: a toolbar with two buttons, transfer and
 * budget labels and values, two mode buttons, a team view, a banner, an included filter layout, a
 * tip and a search button. Both inflate overloads end in bind, which casts the root to
 * LinearLayout and resolves each child by id once. Callers read the resulting fields instead of
 * searching the tree again.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bradara.gaminghub.eurofantasy.framework.view.team.TeamView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_fragment_transfer_team. */
public final class EurofantasyFragmentTransferTeamBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton iBtnAutoComplete;

  @NonNull
  public final ImageButton iBtnMoreMenu;

  @NonNull
  public final TextView tvLabelTransfers;

  @NonNull
  public final TextView tvTransfers;

  @NonNull
  public final TextView tvLabelRemainingBudget;

  @NonNull
  public final TextView tvRemainingBudget;

  @NonNull
  public final ImageView ivBudgetTooltip;

  @NonNull
  public final MaterialButton btnWildcard;

  @NonNull
  public final MaterialButton btnLimitless;

  @NonNull
  public final TeamView teamView;

  @NonNull
  public final ImageView ivPitchBanner;

  /**
   * Nested binding for the included filter layout, built from the include's root view; its inner
   * views are found relative to that root.
   */
  @NonNull
  public final EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MaterialButton btnSearchPlayer;

  /**
   * The parameter order must match bind's lookups. Several parameters are TextView or
   * MaterialButton, so swapping tvTransfers and tvRemainingBudget would still compile, but each
   * field would then hold the other's view.
   */
  private EurofantasyFragmentTransferTeamBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageButton iBtnAutoComplete, @NonNull ImageButton iBtnMoreMenu, @NonNull TextView tvLabelTransfers, @NonNull TextView tvTransfers, @NonNull TextView tvLabelRemainingBudget, @NonNull TextView tvRemainingBudget, @NonNull ImageView ivBudgetTooltip, @NonNull MaterialButton btnWildcard, @NonNull MaterialButton btnLimitless, @NonNull TeamView teamView, @NonNull ImageView ivPitchBanner, @NonNull EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter, @NonNull TextView tvTip, @NonNull MaterialButton btnSearchPlayer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.iBtnAutoComplete = iBtnAutoComplete;
    this.iBtnMoreMenu = iBtnMoreMenu;
    this.tvLabelTransfers = tvLabelTransfers;
    this.tvTransfers = tvTransfers;
    this.tvLabelRemainingBudget = tvLabelRemainingBudget;
    this.tvRemainingBudget = tvRemainingBudget;
    this.ivBudgetTooltip = ivBudgetTooltip;
    this.btnWildcard = btnWildcard;
    this.btnLimitless = btnLimitless;
    this.teamView = teamView;
    this.ivPitchBanner = ivPitchBanner;
    this.inclMyTeamFilter = inclMyTeamFilter;
    this.tvTip = tvTip;
    this.btnSearchPlayer = btnSearchPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentTransferTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyFragmentTransferTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_transfer_team, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentTransferTeamBinding bind(@NonNull View rootView) {
    // No casts are written here, because findViewById is generic and its type is inferred from
    // each constructor parameter. The inferred cast still runs at runtime, so an element of the
    // wrong class throws ClassCastException at this call.
    return new EurofantasyFragmentTransferTeamBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.i_btn_auto_complete),
        rootView.findViewById(R.id.i_btn_more_menu),
        rootView.findViewById(R.id.tv_label_transfers),
        rootView.findViewById(R.id.tv_transfers),
        rootView.findViewById(R.id.tv_label_remaining_budget),
        rootView.findViewById(R.id.tv_remaining_budget),
        rootView.findViewById(R.id.iv_budget_tooltip),
        rootView.findViewById(R.id.btn_wildcard),
        rootView.findViewById(R.id.btn_limitless),
        rootView.findViewById(R.id.team_view),
        rootView.findViewById(R.id.iv_pitch_banner),
        EurofantasyMyTeamFilterLayoutBinding.bind(rootView.findViewById(R.id.incl_my_team_filter)),
        rootView.findViewById(R.id.tv_tip),
        rootView.findViewById(R.id.btn_search_player));
  }
}
