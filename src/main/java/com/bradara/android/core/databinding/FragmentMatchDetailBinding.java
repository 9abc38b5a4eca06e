/*
 * Binds the views of the fragment_match_detail layout: an app bar, a collapsing toolbar, a
 * MatchView, a tab layout with its container, a ViewPager, a toolbar, and text views for
 * highlights-unavailable and no-connection messages. Both inflate methods route through bind,
 * which checks ten child IDs in order and throws on the first missing one, using its resource
 * name. coordinatorLayout is not looked up; it is the root itself, cast and stored alongside
 * rootView, so both fields hold the same object.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.FontTabLayout;
import com.bradara.android.core.ui.view.match.MatchView;

/**
 * Every field is final and set once in the constructor; when built through bind, each holds a view
 * found in the same inflated tree.
 */
public final class FragmentMatchDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Same object as rootView, filled by casting the root, so no ID for it is required in the
   * layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout highlightsUnavailableContainer;

  @NonNull
  public final TextView highlightsUnavailableText;

  @NonNull
  public final MatchView matchView;

  @NonNull
  public final TextView noConnectionTopBar;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Performs no checks and only stores its arguments; callers other than bind must supply non-null
   * views themselves.
   */
  public FragmentMatchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout highlightsUnavailableContainer,
      @NonNull TextView highlightsUnavailableText, @NonNull MatchView matchView,
      @NonNull TextView noConnectionTopBar, @NonNull FontTabLayout tabLayout,
      @NonNull LinearLayout tabLayoutContainer, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.highlightsUnavailableContainer = highlightsUnavailableContainer;
    this.highlightsUnavailableText = highlightsUnavailableText;
    this.matchView = matchView;
    this.noConnectionTopBar = noConnectionTopBar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root instead of the parent, which bind
    // requires for lookup and the cast.
    View root = inflater.inflate(R.layout.fragment_match_detail, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name exactly the view that was
    // missing.
    int id;
    // A break from any null check leaves this block early and skips the constructor call, jumping
    // to the throw.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups, so a root of the wrong type fails here
      // with ClassCastException before later views are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.highlights_unavailable_container;
      LinearLayout highlightsUnavailableContainer = rootView.findViewById(id);
      if (highlightsUnavailableContainer == null) {
        break missingId;
      }

      id = R.id.highlights_unavailable_text;
      TextView highlightsUnavailableText = rootView.findViewById(id);
      if (highlightsUnavailableText == null) {
        break missingId;
      }

      id = R.id.matchView;
      MatchView matchView = rootView.findViewById(id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.no_connection_top_bar;
      TextView noConnectionTopBar = rootView.findViewById(id);
      if (noConnectionTopBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      LinearLayout tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the same root is cast once more and passed as
      // both rootView and coordinatorLayout.
      return new FragmentMatchDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, highlightsUnavailableContainer,
          highlightsUnavailableText, matchView, noConnectionTopBar, tabLayout, tabLayoutContainer,
          toolbar, viewPager);
    }
    // Converts the failed ID to its package:type/name form; a missing pager, for example, yields a
    // message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
