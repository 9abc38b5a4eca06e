/*
 * Gives typed access to the views of the fragment_draw_detail layout, including the app bar,
 * collapsing toolbar, collapsed and expanded title layouts, a draw counter, a live button, date,
 * time and team texts, and a FrameLayout. Both inflate methods end in bind, which looks up sixteen
 * child views by ID in a fixed order and throws on the first one absent, naming it by resource
 * name. coordinatorLayout is not looked up: it is the root cast to CoordinatorLayout, so it and
 * rootView refer to the same object.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.CounterView;

/**
 * Once built through bind, the binding is fixed: all eighteen fields are final and non-null, and
 * rebinding a different tree means calling bind again for a new instance.
 */
public final class FragmentDrawDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView collapsedSubtitleSpace;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final LinearLayout collapsedTitleLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout commentaryFragmentPlace;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup, so it needs
   * no matching ID in the layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CounterView drawCounter;

  @NonNull
  public final TextView drawDateOrStatus;

  @NonNull
  public final TextView drawDateOrStatusSpace;

  @NonNull
  public final MaterialButton drawLiveButton;

  @NonNull
  public final Space drawLiveButtonSpace;

  @NonNull
  public final TextView drawParticipatingTeams;

  @NonNull
  public final TextView drawTime;

  @NonNull
  public final LinearLayout expandedTitleLayout;

  @NonNull
  public final TextView expandedTitleSpace;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns every argument as given; nothing here checks for null or that coordinatorLayout and
   * rootView match.
   */
  public FragmentDrawDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView collapsedSubtitleSpace,
      @NonNull TextView collapsedTitle, @NonNull LinearLayout collapsedTitleLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout commentaryFragmentPlace, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CounterView drawCounter, @NonNull TextView drawDateOrStatus,
      @NonNull TextView drawDateOrStatusSpace, @NonNull MaterialButton drawLiveButton,
      @NonNull Space drawLiveButtonSpace, @NonNull TextView drawParticipatingTeams,
      @NonNull TextView drawTime, @NonNull LinearLayout expandedTitleLayout,
      @NonNull TextView expandedTitleSpace, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedSubtitleSpace = collapsedSubtitleSpace;
    this.collapsedTitle = collapsedTitle;
    this.collapsedTitleLayout = collapsedTitleLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commentaryFragmentPlace = commentaryFragmentPlace;
    this.coordinatorLayout = coordinatorLayout;
    this.drawCounter = drawCounter;
    this.drawDateOrStatus = drawDateOrStatus;
    this.drawDateOrStatusSpace = drawDateOrStatusSpace;
    this.drawLiveButton = drawLiveButton;
    this.drawLiveButtonSpace = drawLiveButtonSpace;
    this.drawParticipatingTeams = drawParticipatingTeams;
    this.drawTime = drawTime;
    this.expandedTitleLayout = expandedTitleLayout;
    this.expandedTitleSpace = expandedTitleSpace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root; callers needing the coordinator can use either this or
    // the coordinatorLayout field.
    return rootView;
  }

  @NonNull
  public static FragmentDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the inflated tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent.
    View root = inflater.inflate(R.layout.fragment_draw_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs id is exactly the ID that was not found.
    int id;
    // Each missing view breaks out of this block, so only a complete set of views reaches the
    // constructor call.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsed_subtitle_space;
      TextView collapsedSubtitleSpace = rootView.findViewById(id);
      if (collapsedSubtitleSpace == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = rootView.findViewById(id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.collapsed_title_layout;
      LinearLayout collapsedTitleLayout = rootView.findViewById(id);
      if (collapsedTitleLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.commentary_fragment_place;
      FrameLayout commentaryFragmentPlace = rootView.findViewById(id);
      if (commentaryFragmentPlace == null) {
        break missingId;
      }

      // The cast runs after the first six lookups and before the rest, so a root of another type
      // fails here with ClassCastException even if a later view is missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.draw_counter;
      CounterView drawCounter = rootView.findViewById(id);
      if (drawCounter == null) {
        break missingId;
      }

      id = R.id.draw_date_or_status;
      TextView drawDateOrStatus = rootView.findViewById(id);
      if (drawDateOrStatus == null) {
        break missingId;
      }

      id = R.id.draw_date_or_status_space;
      TextView drawDateOrStatusSpace = rootView.findViewById(id);
      if (drawDateOrStatusSpace == null) {
        break missingId;
      }

      id = R.id.draw_live_button;
      MaterialButton drawLiveButton = rootView.findViewById(id);
      if (drawLiveButton == null) {
        break missingId;
      }

      id = R.id.draw_live_button_space;
      Space drawLiveButtonSpace = rootView.findViewById(id);
      if (drawLiveButtonSpace == null) {
        break missingId;
      }

      id = R.id.draw_participating_teams;
      TextView drawParticipatingTeams = rootView.findViewById(id);
      if (drawParticipatingTeams == null) {
        break missingId;
      }

      id = R.id.draw_time;
      TextView drawTime = rootView.findViewById(id);
      if (drawTime == null) {
        break missingId;
      }

      id = R.id.expanded_title_layout;
      LinearLayout expandedTitleLayout = rootView.findViewById(id);
      if (expandedTitleLayout == null) {
        break missingId;
      }

      id = R.id.expanded_title_space;
      TextView expandedTitleSpace = rootView.findViewById(id);
      if (expandedTitleSpace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast again, producing the
      // same object already held by coordinatorLayout.
      return new FragmentDrawDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsedSubtitleSpace, collapsedTitle, collapsedTitleLayout, collapsingToolbarLayout,
          commentaryFragmentPlace, coordinatorLayout, drawCounter, drawDateOrStatus,
          drawDateOrStatusSpace, drawLiveButton, drawLiveButtonSpace, drawParticipatingTeams,
          drawTime, expandedTitleLayout, expandedTitleSpace, toolbar);
    }
    // The resource name gives the full package:type/name form, such as one ending in id/draw_time
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
