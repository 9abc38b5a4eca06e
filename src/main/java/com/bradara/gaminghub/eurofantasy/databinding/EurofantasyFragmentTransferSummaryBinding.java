package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Exposes the views of eurofantasy_fragment_transfer_summary as final non-null fields. The
 * concrete subclass passes them in through the constructor.
 */
public abstract class EurofantasyFragmentTransferSummaryBinding extends ViewDataBinding {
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
   * Each argument is stored as given, with no checks. btnConfirmTransfer, btnLimitless and
   * btnWildcard share a type, as do many of the TextViews, so swapped arguments still compile.
   */
  public EurofantasyFragmentTransferSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialButton btnConfirmTransfer,
      MaterialButton btnLimitless, MaterialButton btnWildcard, FrameLayout flAdditionalTransfer,
      FrameLayout flBottomButton, FrameLayout flFreeTransfer, FrameLayout flRemainingBudget,
      AppCompatImageButton iBtnMoreMenu, EurofantasyItemNonStickySponsorBinding inclSponsorBanner,
      NestedScrollView nsv, RecyclerView rvPlayersInOut, MaterialToolbar toolbar,
      AppCompatTextView tvLabelAboutToTransfer, TextView tvLabelAdditionalTransfer,
      TextView tvLabelFreeTransfer, TextView tvLabelRemainingBudget,
      AppCompatTextView tvLabelSummary, AppCompatTextView tvLabelTransDeadline,
      AppCompatTextView tvPlayChip, AppCompatTextView tvTransDeadlineDateTime,
      TextView tvValueAdditionalTransfer, TextView tvValueFreeTransfer,
      TextView tvValueRemainingBudget) {
    // _localFieldCount sizes the observed-field slots in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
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

  public static EurofantasyFragmentTransferSummaryBinding bind(@NonNull View view) {
    // A null component falls back to the default binding component.
    return bind(view, null);
  }

  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding inflate(@NonNull LayoutInflater inflater)
  {
    // The cast routes to the two-argument component overload. The result is not attached to any
    // parent.
    return inflate(inflater, (Object) null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_fragment_transfer_summary,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.eurofantasy_fragment_transfer_summary,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentTransferSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind matches the view against this layout id. The cast holds only for a view
    // inflated from eurofantasy_fragment_transfer_summary.
    return (EurofantasyFragmentTransferSummaryBinding)ViewDataBinding.bind(component, view, R.layout.eurofantasy_fragment_transfer_summary);
  }
}
