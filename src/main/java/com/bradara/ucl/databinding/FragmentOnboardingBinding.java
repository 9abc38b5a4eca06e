/*
 * Wraps the fragment_onboarding layout in one object of typed references: a CoordinatorLayout root
 * with an app bar, a collapsing toolbar area, favourite-team controls, titles and a RecyclerView.
 * inflate builds the view tree and passes its root to bind. bind resolves thirteen ids in the same
 * order as the fields and constructs the binding only when all are present. Otherwise it turns the
 * id of the first absent view into its resource name for the NullPointerException it throws.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradara.ucl.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnEdit;

  /**
   * bind casts this view only to TextView, so the layout may use any TextView subclass here, and
   * callers see it only as a TextView.
   */
  @NonNull
  public final TextView btnPickFavourite;

  @NonNull
  public final ImageView btnRemoveFavourite;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout collapsingView;

  @NonNull
  public final ImageView favTeamIcon;

  @NonNull
  public final TextView followClubsTitle;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final TextView onboardingTitleFavTeam;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns references only; it neither looks views up nor checks them, so direct callers must
   * pass the matching views themselves.
   */
  public FragmentOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnEdit,
      @NonNull TextView btnPickFavourite, @NonNull ImageView btnRemoveFavourite,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout collapsingView, @NonNull ImageView favTeamIcon,
      @NonNull TextView followClubsTitle, @NonNull TextView onboardingTitle,
      @NonNull TextView onboardingTitleFavTeam, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceBottom, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEdit = btnEdit;
    this.btnPickFavourite = btnPickFavourite;
    this.btnRemoveFavourite = btnRemoveFavourite;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.collapsingView = collapsingView;
    this.favTeamIcon = favTeamIcon;
    this.followClubsTitle = followClubsTitle;
    this.onboardingTitle = onboardingTitle;
    this.onboardingTitleFavTeam = onboardingTitleFavTeam;
    this.recyclerView = recyclerView;
    this.spaceBottom = spaceBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated CoordinatorLayout itself and not
    // the parent, and that root is the view bind must receive. Attaching is done by hand just
    // after.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = (ImageButton) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_pick_favourite;
      TextView btnPickFavourite = (TextView) rootView.findViewById(id);
      if (btnPickFavourite == null) {
        break missingId;
      }

      id = R.id.btn_remove_favourite;
      ImageView btnRemoveFavourite = (ImageView) rootView.findViewById(id);
      if (btnRemoveFavourite == null) {
        break missingId;
      }

      // These two ids are camel case, unlike the rest, so in an error their resource names end in
      // collapsingToolbarLayout or collapsingView.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingView;
      ConstraintLayout collapsingView = (ConstraintLayout) rootView.findViewById(id);
      if (collapsingView == null) {
        break missingId;
      }

      id = R.id.fav_team_icon;
      ImageView favTeamIcon = (ImageView) rootView.findViewById(id);
      if (favTeamIcon == null) {
        break missingId;
      }

      id = R.id.follow_clubs_title;
      TextView followClubsTitle = (TextView) rootView.findViewById(id);
      if (followClubsTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = (TextView) rootView.findViewById(id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_title_fav_team;
      TextView onboardingTitleFavTeam = (TextView) rootView.findViewById(id);
      if (onboardingTitleFavTeam == null) {
        break missingId;
      }

      // The more-menu binding uses the same recycler_view and toolbar ids; findViewById searches
      // only below this root, so the views found here belong to this layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = (Space) rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast, after all
      // thirteen lookups have passed.
      return new FragmentOnboardingBinding((CoordinatorLayout) rootView, appBarLayout, btnEdit,
          btnPickFavourite, btnRemoveFavourite, collapsingToolbarLayout, collapsingView, favTeamIcon,
          followClubsTitle, onboardingTitle, onboardingTitleFavTeam, recyclerView, spaceBottom,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
