/*
 * Holds direct, typed references to the views of the transfer summary layout, whose root is a
 * FrameLayout. inflate creates the view tree and always ends in bind. bind finds each child by
 * resource id and builds the nested sponsor banner binding from its container, then hands
 * everything to the private constructor, which only stores it. Nothing here observes data or
 * updates views: callers read the public fields and set text, lists and click handlers on them.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** View binding of eurofantasy_fragment_transfer_summary. */
public final class EurofantasyFragmentTransferSummaryBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot so a fragment or parent can use it as its
   * content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnConfirmTransfer;

  @NonNull
  public final MaterialButton btnLimitless;

  @NonNull
  public final MaterialButton btnWildcard;

  @NonNull
  public final FrameLayout flAdditionalTransfer;

  @NonNull
  public final FrameLayout flBottomButton;

  @NonNull
  public final FrameLayout flFreeTransfer;

  @NonNull
  public final FrameLayout flRemainingBudget;

  @NonNull
  public final AppCompatImageButton iBtnMoreMenu;

  /**
   * A nested binding rather than a plain view. Its child views are reached through its own fields,
   * and it is built in bind from the view that has the incl_sponsor_banner id.
   */
  @NonNull
  public final EurofantasyItemNonStickySponsorBinding inclSponsorBanner;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvPlayersInOut;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabelAboutToTransfer;

  @NonNull
  public final TextView tvLabelAdditionalTransfer;

  @NonNull
  public final TextView tvLabelFreeTransfer;

  @NonNull
  public final TextView tvLabelRemainingBudget;

  @NonNull
  public final AppCompatTextView tvLabelSummary;

  @NonNull
  public final AppCompatTextView tvLabelTransDeadline;

  @NonNull
  public final AppCompatTextView tvPlayChip;

  @NonNull
  public final AppCompatTextView tvTransDeadlineDateTime;

  @NonNull
  public final TextView tvValueAdditionalTransfer;

  @NonNull
  public final TextView tvValueFreeTransfer;

  @NonNull
  public final TextView tvValueRemainingBudget;

  /**
   * Private, so instances come only from bind, which guarantees that each field was looked up from
   * the same root. The arguments are stored unchanged, in parameter order.
   */
  private EurofantasyFragmentTransferSummaryBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialButton btnConfirmTransfer, @NonNull MaterialButton btnLimitless, @NonNull MaterialButton btnWildcard, @NonNull FrameLayout flAdditionalTransfer, @NonNull FrameLayout flBottomButton, @NonNull FrameLayout flFreeTransfer, @NonNull FrameLayout flRemainingBudget, @NonNull AppCompatImageButton iBtnMoreMenu, @NonNull EurofantasyItemNonStickySponsorBinding inclSponsorBanner, @NonNull NestedScrollView nsv, @NonNull RecyclerView rvPlayersInOut, @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvLabelAboutToTransfer, @NonNull TextView tvLabelAdditionalTransfer, @NonNull TextView tvLabelFreeTransfer, @NonNull TextView tvLabelRemainingBudget, @NonNull AppCompatTextView tvLabelSummary, @NonNull AppCompatTextView tvLabelTransDeadline, @NonNull AppCompatTextView tvPlayChip, @NonNull AppCompatTextView tvTransDeadlineDateTime, @NonNull TextView tvValueAdditionalTransfer, @NonNull TextView tvValueFreeTransfer, @NonNull TextView tvValueRemainingBudget) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.btnLimitless = btnLimitless;
    this.btnWildcard = btnWildcard;
    this.flAdditionalTransfer = flAdditionalTransfer;
    this.flBottomButton = flBottomButton;
    this.flFreeTransfer = flFreeTransfer;
    this.flRemainingBudget = flRemainingBudget;
    this.iBtnMoreMenu = iBtnMoreMenu;
    this.inclSponsorBanner = inclSponsorBanner;
    this.nsv = nsv;
    this.rvPlayersInOut = rvPlayersInOut;
    this.toolbar = toolbar;
    this.tvLabelAboutToTransfer = tvLabelAboutToTransfer;
    this.tvLabelAdditionalTransfer = tvLabelAdditionalTransfer;
    this.tvLabelFreeTransfer = tvLabelFreeTransfer;
    this.tvLabelRemainingBudget = tvLabelRemainingBudget;
    this.tvLabelSummary = tvLabelSummary;
    this.tvLabelTransDeadline = tvLabelTransDeadline;
    this.tvPlayChip = tvPlayChip;
    this.tvTransDeadlineDateTime = tvTransDeadlineDateTime;
    this.tvValueAdditionalTransfer = tvValueAdditionalTransfer;
    this.tvValueFreeTransfer = tvValueFreeTransfer;
    this.tvValueRemainingBudget = tvValueRemainingBudget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so the cast in bind decides the type seen
    // here.
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters from a parent are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand afterwards, so the binding always receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_transfer_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding bind(@NonNull View rootView) {
    // The root is cast to FrameLayout, so passing a view of any other type throws
    // ClassCastException. Each child is looked up by id in the tree below rootView, and the
    // results go in the constructor's parameter order, so adding a view means changing both lists
    // together.
    return new EurofantasyFragmentTransferSummaryBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.app_bar),
        rootView.findViewById(R.id.btn_confirm_transfer),
        rootView.findViewById(R.id.btn_limitless),
        rootView.findViewById(R.id.btn_wildcard),
        rootView.findViewById(R.id.fl_additional_transfer),
        rootView.findViewById(R.id.fl_bottom_button),
        rootView.findViewById(R.id.fl_free_transfer),
        rootView.findViewById(R.id.fl_remaining_budget),
        rootView.findViewById(R.id.i_btn_more_menu),
        EurofantasyItemNonStickySponsorBinding.bind(rootView.findViewById(R.id.incl_sponsor_banner)),
        rootView.findViewById(R.id.nsv),
        rootView.findViewById(R.id.rv_players_in_out),
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.tv_label_about_to_transfer),
        rootView.findViewById(R.id.tv_label_additional_transfer),
        rootView.findViewById(R.id.tv_label_free_transfer),
        rootView.findViewById(R.id.tv_label_remaining_budget),
        rootView.findViewById(R.id.tv_label_summary),
        rootView.findViewById(R.id.tv_label_trans_deadline),
        rootView.findViewById(R.id.tv_play_chip),
        rootView.findViewById(R.id.tv_trans_deadline_date_time),
        rootView.findViewById(R.id.tv_value_additional_transfer),
        rootView.findViewById(R.id.tv_value_free_transfer),
        rootView.findViewById(R.id.tv_value_remaining_budget));
  }
}
