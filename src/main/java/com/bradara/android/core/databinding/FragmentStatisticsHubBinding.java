/*
 * Holds typed references to the views of the statistics hub fragment layout, so callers avoid
 * repeated id lookups. Callers get an instance in one of two ways. They can call an inflate
 * overload, which inflates R.layout.fragment_statistics_hub and passes the root to bind. Or they
 * can call bind directly on a view already inflated from that layout. bind resolves each required
 * child by id, then either builds the binding or throws, naming the first id it could not find.
 * All fields are final, and rootView and coordinatorLayout hold the same object.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.FontTabLayout;

public final class FragmentStatisticsHubBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView noConnectionTopBar;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner toolbarSpinnerLayout;

  public FragmentStatisticsHubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView noConnectionTopBar, @NonNull FontTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull Spinner toolbarSpinnerLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.noConnectionTopBar = noConnectionTopBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarSpinnerLayout = toolbarSpinnerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand below. Passing parent still lets the
    // inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_statistics_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsHubBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The five views are checked in this order: app_bar_layout, no_connection_top_bar, tab_layout,
    // toolbar, toolbar_spinner_layout. The first null leaves the block with id still holding that
    // view's id.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException, but only after app_bar_layout has been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_spinner_layout;
      Spinner toolbarSpinnerLayout = rootView.findViewById(id);
      if (toolbarSpinnerLayout == null) {
        break missingId;
      }

      return new FragmentStatisticsHubBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, noConnectionTopBar, tabLayout, toolbar, toolbarSpinnerLayout);
    }
    // Turns the stored id into its full resource name in package:type/entry form. For example, a
    // missing tab_layout yields a message ending in that view's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
