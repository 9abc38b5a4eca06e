/*
 * Wraps the fragment_team_chooser view tree, a FrameLayout root holding an app bar, a search view,
 * a not-found text and a toolbar. The inflate methods build the tree and hand it to bind, which
 * resolves the four children by id and either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.ucl.R;

/**
 * Fields are final and assigned once, so they always refer to the views found when bind ran.
 */
public final class FragmentTeamChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SearchView teamPageSearchView;

  @NonNull
  public final TextView teamPageTeamNotFound;

  @NonNull
  public final Toolbar toolbar;

  public FragmentTeamChooserBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SearchView teamPageSearchView,
      @NonNull TextView teamPageTeamNotFound, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamPageSearchView = teamPageSearchView;
    this.teamPageTeamNotFound = teamPageTeamNotFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static FragmentTeamChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; addView does it when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentTeamChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any of the four ids is missing, or ClassCastException when
   * rootView is not a FrameLayout; the cast runs only after every lookup succeeds.
   */
  @NonNull
  public static FragmentTeamChooserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // With several views absent, the order app bar, search view, text, toolbar decides which id
    // the message names.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_page_search_view;
      SearchView teamPageSearchView = rootView.findViewById(id);
      if (teamPageSearchView == null) {
        break missingId;
      }

      id = R.id.team_page_team_not_found;
      TextView teamPageTeamNotFound = rootView.findViewById(id);
      if (teamPageTeamNotFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTeamChooserBinding((FrameLayout) rootView, appBarLayout, teamPageSearchView,
          teamPageTeamNotFound, toolbar);
    }
    // Converts the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
