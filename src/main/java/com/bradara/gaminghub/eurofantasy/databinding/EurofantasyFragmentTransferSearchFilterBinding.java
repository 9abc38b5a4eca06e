/*
 * Gives typed access to the many views of one inflated layout. That layout combines a collapsing
 * header, a search toolbar, three drop-down filters, player lists, and a bottom bar with transfer
 * and budget values and buttons. inflate builds the tree and passes its root to bind, which
 * resolves every child by id once; it also builds nested bindings for each included layout, so
 * those inner views are reached through their own binding objects. Field types come from the casts
 * in bind. Changing an element's type in the XML therefore needs the matching field, the
 * constructor parameter and the cast to change together.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.bradara.gaminghub.eurofantasy.framework.view.HorizontallyListenableScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** View binding of eurofantasy_fragment_transfer_search_filter. */
public final class EurofantasyFragmentTransferSearchFilterBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, cast to CoordinatorLayout, and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id like any child. findViewById also matches the view it is called on, so this may be
   * the same object as rootView if the root carries this id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRoot;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivHeaderBackground;

  /**
   * Field types follow the casts in bind, not the name prefixes: this one is a FrameLayout and
   * clBody is a RelativeLayout. An XML element of another class makes the cast throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout clCollapsableBody;

  @NonNull
  public final RelativeLayout clBody;

  @NonNull
  public final LinearLayout llRvTransfersAndIndicator;

  @NonNull
  public final RecyclerView rvTransInOutPlayers;

  @NonNull
  public final TabLayout tabView;

  /**
   * Each of the three included layouts that follow gets its own binding, built from the view with
   * the include's id. Their inner views are only reachable through these nested objects.
   */
  @NonNull
  public final EurofantasyLayoutFilterTransferOutPlayerBinding inclTransOutPlayer;

  @NonNull
  public final EurofantasyLayoutTransferFilterHeaderBinding inclFilterHeader;

  @NonNull
  public final EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding inclNoTransOutPlaceholder;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarBody;

  @NonNull
  public final AppCompatImageButton iBtnRecommendation;

  @NonNull
  public final AppCompatImageButton iBtnSearch;

  @NonNull
  public final FrameLayout tilPlayerSearchBg;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final TextView tvSearchBack;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group grpSearchEdt;

  @NonNull
  public final LinearLayout llDropDowns;

  /**
   * The three drop-down fields share one binding type. Each is built from a different include
   * root, so the same inner ids resolve to separate views for position, team and price.
   */
  @NonNull
  public final EurofantasyLayoutCustomFilterDropDownViewBinding inclDdPosition;

  @NonNull
  public final EurofantasyLayoutCustomFilterDropDownViewBinding inclDdTeam;

  @NonNull
  public final EurofantasyLayoutCustomFilterDropDownViewBinding inclDdPrice;

  /**
   * bind casts this view to ConstraintLayout, so the element with R.id.ll_player_list must be one.
   */
  @NonNull
  public final ConstraintLayout llPlayerList;

  @NonNull
  public final RecyclerView rvPlayersName;

  @NonNull
  public final HorizontallyListenableScrollView hsvPlayerStats;

  @NonNull
  public final RecyclerView rvPlayersStats;

  @NonNull
  public final TextView tvNoResultPlaceholderText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout clBottomControls;

  @NonNull
  public final TextView tvLabelTransfers;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView label beside it; bind's cast requires
   * the XML element to match.
   */
  @NonNull
  public final AppCompatTextView tvTransfers;

  /**
   * Typed only as View, so just View methods can be used without a further cast.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final TextView tvLabelRemainingBudget;

  @NonNull
  public final TextView tvRemainingBudget;

  @NonNull
  public final MaterialButton btnWildcard;

  @NonNull
  public final MaterialButton btnLimitless;

  @NonNull
  public final MaterialButton btnReviewTransfer;

  /**
   * The argument order must match the order of lookups in bind. Many parameters share a type, so a
   * swap still compiles: passing inclDdTeam before inclDdPosition would leave the position field
   * pointing at the team drop-down.
   */
  private EurofantasyFragmentTransferSearchFilterBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayoutRoot, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView ivHeaderBackground, @NonNull FrameLayout clCollapsableBody, @NonNull RelativeLayout clBody, @NonNull LinearLayout llRvTransfersAndIndicator, @NonNull RecyclerView rvTransInOutPlayers, @NonNull TabLayout tabView, @NonNull EurofantasyLayoutFilterTransferOutPlayerBinding inclTransOutPlayer, @NonNull EurofantasyLayoutTransferFilterHeaderBinding inclFilterHeader, @NonNull EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding inclNoTransOutPlaceholder, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout toolbarBody, @NonNull AppCompatImageButton iBtnRecommendation, @NonNull AppCompatImageButton iBtnSearch, @NonNull FrameLayout tilPlayerSearchBg, @NonNull AppCompatEditText edtSearch, @NonNull TextView tvSearchBack, @NonNull Group grpSearchEdt, @NonNull LinearLayout llDropDowns, @NonNull EurofantasyLayoutCustomFilterDropDownViewBinding inclDdPosition, @NonNull EurofantasyLayoutCustomFilterDropDownViewBinding inclDdTeam, @NonNull EurofantasyLayoutCustomFilterDropDownViewBinding inclDdPrice, @NonNull ConstraintLayout llPlayerList, @NonNull RecyclerView rvPlayersName, @NonNull HorizontallyListenableScrollView hsvPlayerStats, @NonNull RecyclerView rvPlayersStats, @NonNull TextView tvNoResultPlaceholderText, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout clBottomControls, @NonNull TextView tvLabelTransfers, @NonNull AppCompatTextView tvTransfers, @NonNull View ivDivider, @NonNull TextView tvLabelRemainingBudget, @NonNull TextView tvRemainingBudget, @NonNull MaterialButton btnWildcard, @NonNull MaterialButton btnLimitless, @NonNull MaterialButton btnReviewTransfer) {
    this.rootView = rootView;
    this.coordinatorLayoutRoot = coordinatorLayoutRoot;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivHeaderBackground = ivHeaderBackground;
    this.clCollapsableBody = clCollapsableBody;
    this.clBody = clBody;
    this.llRvTransfersAndIndicator = llRvTransfersAndIndicator;
    this.rvTransInOutPlayers = rvTransInOutPlayers;
    this.tabView = tabView;
    this.inclTransOutPlayer = inclTransOutPlayer;
    this.inclFilterHeader = inclFilterHeader;
    this.inclNoTransOutPlaceholder = inclNoTransOutPlaceholder;
    this.toolbar = toolbar;
    this.toolbarBody = toolbarBody;
    this.iBtnRecommendation = iBtnRecommendation;
    this.iBtnSearch = iBtnSearch;
    this.tilPlayerSearchBg = tilPlayerSearchBg;
    this.edtSearch = edtSearch;
    this.tvSearchBack = tvSearchBack;
    this.grpSearchEdt = grpSearchEdt;
    this.llDropDowns = llDropDowns;
    this.inclDdPosition = inclDdPosition;
    this.inclDdTeam = inclDdTeam;
    this.inclDdPrice = inclDdPrice;
    this.llPlayerList = llPlayerList;
    this.rvPlayersName = rvPlayersName;
    this.hsvPlayerStats = hsvPlayerStats;
    this.rvPlayersStats = rvPlayersStats;
    this.tvNoResultPlaceholderText = tvNoResultPlaceholderText;
    this.progressBar = progressBar;
    this.clBottomControls = clBottomControls;
    this.tvLabelTransfers = tvLabelTransfers;
    this.tvTransfers = tvTransfers;
    this.ivDivider = ivDivider;
    this.tvLabelRemainingBudget = tvLabelRemainingBudget;
    this.tvRemainingBudget = tvRemainingBudget;
    this.btnWildcard = btnWildcard;
    this.btnLimitless = btnLimitless;
    this.btnReviewTransfer = btnReviewTransfer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentTransferSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached; the
    // caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyFragmentTransferSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than parent, and bind
    // requires that root.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_transfer_search_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentTransferSearchFilterBinding bind(@NonNull View rootView) {
    // Each explicit cast is checked at runtime, so a view of another class fails here with
    // ClassCastException instead of at first use. A missing id yields null, and a cast lets null
    // pass unchanged. The nested binds run in argument order, left to right, before the
    // constructor.
    return new EurofantasyFragmentTransferSearchFilterBinding((CoordinatorLayout) rootView,
        (CoordinatorLayout) rootView.findViewById(R.id.coordinator_layout_root),
        (AppBarLayout) rootView.findViewById(R.id.appbar),
        (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar),
        (AppCompatImageView) rootView.findViewById(R.id.iv_header_background),
        (FrameLayout) rootView.findViewById(R.id.cl_collapsable_body),
        (RelativeLayout) rootView.findViewById(R.id.cl_body),
        (LinearLayout) rootView.findViewById(R.id.ll_rv_transfers_and_indicator),
        (RecyclerView) rootView.findViewById(R.id.rv_trans_in_out_players),
        (TabLayout) rootView.findViewById(R.id.tab_view),
        EurofantasyLayoutFilterTransferOutPlayerBinding.bind(rootView.findViewById(R.id.incl_trans_out_player)),
        EurofantasyLayoutTransferFilterHeaderBinding.bind(rootView.findViewById(R.id.incl_filter_header)),
        EurofantasyItemNewFilterNoTransOutPlayerSelectedBinding.bind(rootView.findViewById(R.id.incl_no_trans_out_placeholder)),
        (MaterialToolbar) rootView.findViewById(R.id.toolbar),
        (ConstraintLayout) rootView.findViewById(R.id.toolbar_body),
        (AppCompatImageButton) rootView.findViewById(R.id.iBtn_recommendation),
        (AppCompatImageButton) rootView.findViewById(R.id.iBtn_search),
        (FrameLayout) rootView.findViewById(R.id.til_player_search_bg),
        (AppCompatEditText) rootView.findViewById(R.id.edt_search),
        (TextView) rootView.findViewById(R.id.tv_search_back),
        (Group) rootView.findViewById(R.id.grp_search_edt),
        (LinearLayout) rootView.findViewById(R.id.ll_drop_downs),
        EurofantasyLayoutCustomFilterDropDownViewBinding.bind(rootView.findViewById(R.id.incl_dd_position)),
        EurofantasyLayoutCustomFilterDropDownViewBinding.bind(rootView.findViewById(R.id.incl_dd_team)),
        EurofantasyLayoutCustomFilterDropDownViewBinding.bind(rootView.findViewById(R.id.incl_dd_price)),
        (ConstraintLayout) rootView.findViewById(R.id.ll_player_list),
        (RecyclerView) rootView.findViewById(R.id.rv_players_name),
        (HorizontallyListenableScrollView) rootView.findViewById(R.id.hsv_player_stats),
        (RecyclerView) rootView.findViewById(R.id.rv_players_stats),
        (TextView) rootView.findViewById(R.id.tv_no_result_placeholder_text),
        (ProgressBar) rootView.findViewById(R.id.progress_bar),
        (ConstraintLayout) rootView.findViewById(R.id.cl_bottom_controls),
        (TextView) rootView.findViewById(R.id.tv_label_transfers),
        (AppCompatTextView) rootView.findViewById(R.id.tv_transfers),
        (View) rootView.findViewById(R.id.iv_divider),
        (TextView) rootView.findViewById(R.id.tv_label_remaining_budget),
        (TextView) rootView.findViewById(R.id.tv_remaining_budget),
        (MaterialButton) rootView.findViewById(R.id.btn_wildcard),
        (MaterialButton) rootView.findViewById(R.id.btn_limitless),
        (MaterialButton) rootView.findViewById(R.id.btn_review_transfer));
  }
}
