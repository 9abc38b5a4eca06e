/*
 * Binds the my-team screen, a ConstraintLayout root with toolbar views, a match-day carousel, a
 * swipe-refresh container, the TeamView pitch, images, buttons, two Group helpers and twelve
 * included sub-layouts, each exposed as its own binding object. Callers can inflate with no parent
 * through the one-argument overload, or with a parent and an attach flag. Both paths end in bind,
 * which resolves plain views with findViewById. Included layouts are resolved by calling the
 * nested binding's own bind on the included root.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.bradara.gaminghub.eurofantasy.framework.view.team.TeamView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_fragment_my_team (the fantasy game's my-team tab). */
public final class EurofantasyFragmentMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clToolbarRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton imgBtnToolbarMenu;

  @NonNull
  public final LinearLayout llMatchDay;

  @NonNull
  public final RecyclerView rvMatchDayCarousel;

  @NonNull
  public final EurofantasyLayoutMyTeamRoundStatusBinding inclRoundStatus;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TeamView teamView;

  @NonNull
  public final ImageView ivPitchBanner;

  /**
   * Despite the cl prefix, this field is a binding object, not a layout view; its root view is
   * reached through clTotTeamPoints.getRoot().
   */
  @NonNull
  public final EurofantasyLayoutMyTeamTotPointsBinding clTotTeamPoints;

  @NonNull
  public final ImageView ivShareTeam;

  @NonNull
  public final ImageView ivSubsLocked;

  @NonNull
  public final EurofantasyLayoutMyTeamFilterButtonBinding inclFilterButton;

  @NonNull
  public final EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter;

  @NonNull
  public final EurofantasyLayoutMyTeamSubsLockedBinding inclTeamSubsLocked;

  @NonNull
  public final EurofantasyLayoutMyTeamFooterBinding inclFooterCtas;

  @NonNull
  public final MaterialButton btnSubs;

  @NonNull
  public final MaterialButton btnTransfer;

  @NonNull
  public final TextView tvTransferHistory;

  @NonNull
  public final EurofantasyLayoutMyTeamAutoSubsBannerBinding inclAutoSubsBanner;

  /**
   * inclAutoSubs and inclChangeCaptain share one binding type but are bound from different ids, so
   * they are two independent instances over two separate inclusions of the same layout.
   */
  @NonNull
  public final EurofantasyLayoutMyTeamChangesBinding inclAutoSubs;

  @NonNull
  public final EurofantasyLayoutMyTeamChangesBinding inclChangeCaptain;

  @NonNull
  public final EurofantasyLayoutMyTeamTransferHistoryBinding inclTransferHistoryLink;

  @NonNull
  public final EurofantasyLayoutMyTeamFooterCtaBinding layoutFooterCta;

  @NonNull
  public final EurofantasyLayoutLoaderBinding inclLoader;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view that the Group
   * references. These two fields therefore switch sets of views, not a single view.
   */
  @NonNull
  public final Group groupPitchView;

  @NonNull
  public final Group groupLoader;

  /**
   * Every argument is stored unchanged, and the parameter order must match the argument order in
   * bind. Because findViewById is generic, a misordered plain-view argument still compiles. If the
   * types differ, bind fails at run time with a ClassCastException. If they match, as with btnSubs
   * and btnTransfer, the wrong view is wired in without any error.
   */
  private EurofantasyFragmentMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clToolbarRoot, @NonNull MaterialToolbar toolbar, @NonNull ImageButton imgBtnToolbarMenu, @NonNull LinearLayout llMatchDay, @NonNull RecyclerView rvMatchDayCarousel, @NonNull EurofantasyLayoutMyTeamRoundStatusBinding inclRoundStatus, @NonNull SwipeRefreshLayout srl, @NonNull TeamView teamView, @NonNull ImageView ivPitchBanner, @NonNull EurofantasyLayoutMyTeamTotPointsBinding clTotTeamPoints, @NonNull ImageView ivShareTeam, @NonNull ImageView ivSubsLocked, @NonNull EurofantasyLayoutMyTeamFilterButtonBinding inclFilterButton, @NonNull EurofantasyMyTeamFilterLayoutBinding inclMyTeamFilter, @NonNull EurofantasyLayoutMyTeamSubsLockedBinding inclTeamSubsLocked, @NonNull EurofantasyLayoutMyTeamFooterBinding inclFooterCtas, @NonNull MaterialButton btnSubs, @NonNull MaterialButton btnTransfer, @NonNull TextView tvTransferHistory, @NonNull EurofantasyLayoutMyTeamAutoSubsBannerBinding inclAutoSubsBanner, @NonNull EurofantasyLayoutMyTeamChangesBinding inclAutoSubs, @NonNull EurofantasyLayoutMyTeamChangesBinding inclChangeCaptain, @NonNull EurofantasyLayoutMyTeamTransferHistoryBinding inclTransferHistoryLink, @NonNull EurofantasyLayoutMyTeamFooterCtaBinding layoutFooterCta, @NonNull EurofantasyLayoutLoaderBinding inclLoader, @NonNull Group groupPitchView, @NonNull Group groupLoader) {
    this.rootView = rootView;
    this.clToolbarRoot = clToolbarRoot;
    this.toolbar = toolbar;
    this.imgBtnToolbarMenu = imgBtnToolbarMenu;
    this.llMatchDay = llMatchDay;
    this.rvMatchDayCarousel = rvMatchDayCarousel;
    this.inclRoundStatus = inclRoundStatus;
    this.srl = srl;
    this.teamView = teamView;
    this.ivPitchBanner = ivPitchBanner;
    this.clTotTeamPoints = clTotTeamPoints;
    this.ivShareTeam = ivShareTeam;
    this.ivSubsLocked = ivSubsLocked;
    this.inclFilterButton = inclFilterButton;
    this.inclMyTeamFilter = inclMyTeamFilter;
    this.inclTeamSubsLocked = inclTeamSubsLocked;
    this.inclFooterCtas = inclFooterCtas;
    this.btnSubs = btnSubs;
    this.btnTransfer = btnTransfer;
    this.tvTransferHistory = tvTransferHistory;
    this.inclAutoSubsBanner = inclAutoSubsBanner;
    this.inclAutoSubs = inclAutoSubs;
    this.inclChangeCaptain = inclChangeCaptain;
    this.inclTransferHistoryLink = inclTransferHistoryLink;
    this.layoutFooterCta = layoutFooterCta;
    this.inclLoader = inclLoader;
    this.groupPitchView = groupPitchView;
    this.groupLoader = groupLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false, so the new tree is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static EurofantasyFragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyFragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the layout's own root rather than
    // parent. bind needs that root because it casts it to ConstraintLayout; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentMyTeamBinding bind(@NonNull View rootView) {
    // Each included layout is found by its id, and the returned view is passed to that layout's
    // binding. For example, the view under incl_round_status goes to
    // EurofantasyLayoutMyTeamRoundStatusBinding.bind, and the resulting object becomes
    // inclRoundStatus. Plain views such as team_view are cast to their field type when the
    // constructor receives them.
    return new EurofantasyFragmentMyTeamBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.cl_toolbar_root),
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.img_btn_toolbar_menu),
        rootView.findViewById(R.id.ll_match_day),
        rootView.findViewById(R.id.rv_match_day_carousel),
        EurofantasyLayoutMyTeamRoundStatusBinding.bind(rootView.findViewById(R.id.incl_round_status)),
        rootView.findViewById(R.id.srl),
        rootView.findViewById(R.id.team_view),
        rootView.findViewById(R.id.iv_pitch_banner),
        EurofantasyLayoutMyTeamTotPointsBinding.bind(rootView.findViewById(R.id.cl_tot_team_points)),
        rootView.findViewById(R.id.iv_share_team),
        rootView.findViewById(R.id.iv_subs_locked),
        EurofantasyLayoutMyTeamFilterButtonBinding.bind(rootView.findViewById(R.id.incl_filter_button)),
        EurofantasyMyTeamFilterLayoutBinding.bind(rootView.findViewById(R.id.incl_my_team_filter)),
        EurofantasyLayoutMyTeamSubsLockedBinding.bind(rootView.findViewById(R.id.incl_team_subs_locked)),
        EurofantasyLayoutMyTeamFooterBinding.bind(rootView.findViewById(R.id.incl_footer_ctas)),
        rootView.findViewById(R.id.btn_subs),
        rootView.findViewById(R.id.btn_transfer),
        rootView.findViewById(R.id.tv_transfer_history),
        EurofantasyLayoutMyTeamAutoSubsBannerBinding.bind(rootView.findViewById(R.id.incl_auto_subs_banner)),
        EurofantasyLayoutMyTeamChangesBinding.bind(rootView.findViewById(R.id.incl_auto_subs)),
        EurofantasyLayoutMyTeamChangesBinding.bind(rootView.findViewById(R.id.incl_change_captain)),
        EurofantasyLayoutMyTeamTransferHistoryBinding.bind(rootView.findViewById(R.id.incl_transfer_history_link)),
        EurofantasyLayoutMyTeamFooterCtaBinding.bind(rootView.findViewById(R.id.layout_footer_cta)),
        EurofantasyLayoutLoaderBinding.bind(rootView.findViewById(R.id.incl_loader)),
        rootView.findViewById(R.id.group_pitch_view),
        rootView.findViewById(R.id.group_loader));
  }
}
