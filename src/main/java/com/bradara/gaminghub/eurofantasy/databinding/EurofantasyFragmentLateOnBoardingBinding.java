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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * View holder for eurofantasy_fragment_late_on_boarding. Each field is a view or an included
 * layout's binding, assigned once in the constructor and never reassigned.
 */
public abstract class EurofantasyFragmentLateOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateTeamAnyway;

  @NonNull
  public final MaterialButton btnGoToPickTeam;

  @NonNull
  public final AppBarLayout clHeader;

  @NonNull
  public final ConstraintLayout clRoot;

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
   * _localFieldCount is how many included bindings the subclass observes for changes. It is two
   * here: the toolbar and the sponsor banner.
   */
  public EurofantasyFragmentLateOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCreateTeamAnyway, MaterialButton btnGoToPickTeam,
      AppBarLayout clHeader, ConstraintLayout clRoot,
      EurofantasyLayoutFantasyToolbarBinding incToolbar,
      EurofantasyItemNonStickySponsorBinding inlSponsorBanner, AppCompatImageView ivWarning,
      LinearLayoutCompat llBottomControls, NestedScrollView nsv, ProgressBar pgCreateTeamProgress,
      RecyclerView rvPlayers, MaterialTextView tvLabel1, TextView tvLabel2, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * The view is inflated without a parent and is not attached, so the caller must add
   * binding.getRoot() to the hierarchy itself.
   */
  @NonNull
  public static EurofantasyFragmentLateOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reads the default mapper so DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true, the inflated view is added to root. The returned binding still wraps
   * the layout's own root view.
   */
  @NonNull
  public static EurofantasyFragmentLateOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentLateOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false match the one-argument inflate above.
    return ViewDataBinding.<EurofantasyFragmentLateOnBoardingBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_late_on_boarding, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentLateOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EurofantasyFragmentLateOnBoardingBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_late_on_boarding, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root view inflated from eurofantasy_fragment_late_on_boarding, because bind
   * looks the binding up by that layout.
   */
  public static EurofantasyFragmentLateOnBoardingBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyFragmentLateOnBoardingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (EurofantasyFragmentLateOnBoardingBinding)bind(bindingComponent, view, R.layout.eurofantasy_fragment_late_on_boarding);
  }
}
