/*
 * Declares the typed view fields of the leaderboard screen and the static entry points that build
 * them. Each inflate and bind overload ends in the data-binding runtime, which uses the layout id
 * eurofantasy_fragment_leader_board to produce the concrete subclass and fill the fields. The
 * non-deprecated overloads pass a null binding component to their deprecated counterparts.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * Abstract: instances come from a concrete subclass such as
 * EurofantasyFragmentLeaderBoardBindingImpl.
 */
public abstract class EurofantasyFragmentLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView appBarBg;

  @NonNull
  public final ConstraintLayout clDd;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageButton iBtnLeftArrow;

  @NonNull
  public final AppCompatImageButton iBtnRightArrow;

  @NonNull
  public final AppCompatImageButton imgBtnAddMember;

  @NonNull
  public final AppCompatImageButton imgBtnSettings;

  /**
   * This and the next three fields wrap included layouts; each is a full binding of its own.
   */
  @NonNull
  public final EurofantasyItemNonStickySponsorBinding inclBanner;

  @NonNull
  public final EurofantasyLayoutLeagueInviteBinding inclLeagueInvite;

  @NonNull
  public final EurofantasyLayoutLoaderBinding inclLoader;

  @NonNull
  public final EurofantasyLayoutLeaderboardListHeaderBinding llHeader;

  @NonNull
  public final LinearLayoutCompat llLeaderboardBody;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDropdown;

  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * EurofantasyFragmentLeaderBoardBindingImpl passes 4, one per included binding.
   */
  public EurofantasyFragmentLeaderBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView appBarBg,
      ConstraintLayout clDd, ConstraintLayout clRoot, FrameLayout flAd,
      AppCompatImageButton iBtnLeftArrow, AppCompatImageButton iBtnRightArrow,
      AppCompatImageButton imgBtnAddMember, AppCompatImageButton imgBtnSettings,
      EurofantasyItemNonStickySponsorBinding inclBanner,
      EurofantasyLayoutLeagueInviteBinding inclLeagueInvite,
      EurofantasyLayoutLoaderBinding inclLoader,
      EurofantasyLayoutLeaderboardListHeaderBinding llHeader,
      LinearLayoutCompat llLeaderboardBody, RecyclerView rvLeaderboard, MaterialToolbar toolbar,
      AppCompatTextView tvDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarBg = appBarBg;
    this.clDd = clDd;
    this.clRoot = clRoot;
    this.flAd = flAd;
    this.iBtnLeftArrow = iBtnLeftArrow;
    this.iBtnRightArrow = iBtnRightArrow;
    this.imgBtnAddMember = imgBtnAddMember;
    this.imgBtnSettings = imgBtnSettings;
    this.inclBanner = inclBanner;
    this.inclLeagueInvite = inclLeagueInvite;
    this.inclLoader = inclLoader;
    this.llHeader = llHeader;
    this.llLeaderboardBody = llLeaderboardBody;
    this.rvLeaderboard = rvLeaderboard;
    this.toolbar = toolbar;
    this.tvDropdown = tvDropdown;
  }

  @NonNull
  public static EurofantasyFragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the default mapper so DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // A null second argument selects the Object overload, so this inflates with no parent, no
    // attach and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static EurofantasyFragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the root gets no layout params from a container.
    return ViewDataBinding.<EurofantasyFragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_leader_board, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EurofantasyFragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<EurofantasyFragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.eurofantasy_fragment_leader_board, root, attachToRoot, bindingComponent);
  }

  public static EurofantasyFragmentLeaderBoardBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Passes a null binding component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static EurofantasyFragmentLeaderBoardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The runtime resolves the binding by layout id; the cast holds only if view was inflated from
    // the leaderboard layout.
    return (EurofantasyFragmentLeaderBoardBinding)bind(bindingComponent, view, R.layout.eurofantasy_fragment_leader_board);
  }
}
