/*
 * Binds the view tree of layout fragment_player_detail to typed fields. The root must be a
 * CoordinatorLayout and is kept as both rootView and coordinatorLayout. inflate creates the tree
 * and delegates to bind, which fetches ten child views by ID in a fixed order and throws with the
 * resource name of the first one missing. Each lookup result is assigned to a variable of a
 * specific class, such as FontTabLayout, Toolbar or ViewPager. The view in the layout must be that
 * class or a subclass, or the assignment throws ClassCastException.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class FragmentPlayerDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout collapsingView;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView playerDetailHeaderPlayerClubLogo;

  @NonNull
  public final TextView playerDetailHeaderPlayerClubName;

  @NonNull
  public final ImageView playerDetailHeaderPlayerImage;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View toolbarIndicatorDivider;

  @NonNull
  public final ViewPager viewPager;

  public FragmentPlayerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout collapsingView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView playerDetailHeaderPlayerClubLogo,
      @NonNull TextView playerDetailHeaderPlayerClubName,
      @NonNull ImageView playerDetailHeaderPlayerImage, @NonNull FontTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull View toolbarIndicatorDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.collapsingView = collapsingView;
    this.coordinatorLayout = coordinatorLayout;
    this.playerDetailHeaderPlayerClubLogo = playerDetailHeaderPlayerClubLogo;
    this.playerDetailHeaderPlayerClubName = playerDetailHeaderPlayerClubName;
    this.playerDetailHeaderPlayerImage = playerDetailHeaderPlayerImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarIndicatorDivider = toolbarIndicatorDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting a non-null parent
    // provide layout params. Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_player_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if
    // collapsing_view is missing, appBarLayout and collapsingToolbarLayout were found, id equals
    // R.id.collapsing_view, and the exception names that ID. Lookups after the first failure never
    // run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The constant mirrors the layout's ID exactly. Renaming the ID in the layout means changing
      // R.id.collapsingToolbarLayout here as well.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_view;
      RelativeLayout collapsingView = rootView.findViewById(id);
      if (collapsingView == null) {
        break missingId;
      }

      // The cast sits between lookups. So a missing app_bar_layout, collapsingToolbarLayout or
      // collapsing_view is reported before a root of the wrong type raises ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.player_detail_header_player_club_logo;
      ImageView playerDetailHeaderPlayerClubLogo = rootView.findViewById(id);
      if (playerDetailHeaderPlayerClubLogo == null) {
        break missingId;
      }

      id = R.id.player_detail_header_player_club_name;
      TextView playerDetailHeaderPlayerClubName = rootView.findViewById(id);
      if (playerDetailHeaderPlayerClubName == null) {
        break missingId;
      }

      id = R.id.player_detail_header_player_image;
      ImageView playerDetailHeaderPlayerImage = rootView.findViewById(id);
      if (playerDetailHeaderPlayerImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_indicator_divider;
      View toolbarIndicatorDivider = rootView.findViewById(id);
      if (toolbarIndicatorDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPlayerDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, collapsingView, coordinatorLayout,
          playerDetailHeaderPlayerClubLogo, playerDetailHeaderPlayerClubName,
          playerDetailHeaderPlayerImage, tabLayout, toolbar, toolbarIndicatorDivider, viewPager);
    }
    // getResourceName converts the last tried ID into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
