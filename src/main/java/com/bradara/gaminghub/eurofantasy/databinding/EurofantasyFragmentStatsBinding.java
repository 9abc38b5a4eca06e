/*
 * Gives typed access to the views of one inflated layout: inflate builds the view tree and passes
 * its root to bind, which casts that root to CoordinatorLayout and looks up the app bar, back
 * button, both titles and the list by id once, so callers read fields instead of searching the
 * tree again.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding of eurofantasy_fragment_stats: the season statistics screen. */
public final class EurofantasyFragmentStatsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView iBtnBackButton;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final RecyclerView rvStatsList;

  private EurofantasyFragmentStatsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView iBtnBackButton, @NonNull TextView collapsedTitle, @NonNull TextView expandedTitle, @NonNull RecyclerView rvStatsList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.iBtnBackButton = iBtnBackButton;
    this.collapsedTitle = collapsedTitle;
    this.expandedTitle = expandedTitle;
    this.rvStatsList = rvStatsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent while
    // the inflater still returns the layout's own root; with true it would return parent, and bind
    // would then cast the wrong view.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_stats, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentStatsBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout or the cast throws ClassCastException; each id is
    // searched across the whole subtree below rootView.
    return new EurofantasyFragmentStatsBinding((CoordinatorLayout) rootView,
        rootView.findViewById(R.id.app_bar),
        rootView.findViewById(R.id.iBtn_back_button),
        rootView.findViewById(R.id.collapsed_title),
        rootView.findViewById(R.id.expanded_title),
        rootView.findViewById(R.id.rv_stats_list));
  }
}
