/*
 * Binds the club detail screen: a coordinator root holding an app bar with a header image, two
 * compose views, a toolbar with its title, a tab strip and a ViewPager. The constructor is
 * private, so instances come only from bind, either directly or through inflate. bind looks up all
 * eight children in order, throws on the first absent one and casts the root. The root field is
 * private too and is reached through getRoot.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handle on the views of R.layout.fragment_club_detail.
 */
public final class FragmentClubDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundHeader;

  @NonNull
  public final ComposeView clubHeader;

  @NonNull
  public final ComposeView statsComparisonButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so that no binding exists whose views bind has not checked.
   */
  private FragmentClubDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backgroundHeader, @NonNull ComposeView clubHeader,
      @NonNull ComposeView statsComparisonButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundHeader = backgroundHeader;
    this.clubHeader = clubHeader;
    this.statsComparisonButton = statsComparisonButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and addView is called separately, so the returned root is the
    // coordinator layout, not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_club_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every one of the eight null checks shares the single error path after this block. id is
    // reassigned before each lookup so the message names the view that was absent, and lookups
    // after it do not run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.background_header;
      ImageView backgroundHeader = rootView.findViewById(id);
      if (backgroundHeader == null) {
        break missingId;
      }
      id = R.id.club_header;
      // The header and the comparison button are both ComposeViews with different ids. The lookup
      // checks only presence, so a swap of these two ids in the layout would not fail here.
      ComposeView clubHeader = rootView.findViewById(id);
      if (clubHeader == null) {
        break missingId;
      }
      id = R.id.stats_comparison_button;
      ComposeView statsComparisonButton = rootView.findViewById(id);
      if (statsComparisonButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // The root must be a CoordinatorLayout; a root of another type passes all eight lookups and
      // then fails at this cast.
      return new FragmentClubDetailBinding((CoordinatorLayout) rootView, appBarLayout, backgroundHeader, clubHeader,
          statsComparisonButton, toolbar, toolbarTitle, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
