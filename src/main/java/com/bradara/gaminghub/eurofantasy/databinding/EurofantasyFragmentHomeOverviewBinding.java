/*
 * Binds the home overview screen, whose CoordinatorLayout root contains an AppBarLayout, a
 * collapsing toolbar, a header ImageView, a spacer view, a MaterialToolbar, a SwipeRefreshLayout
 * and a RecyclerView of cards. inflate builds the tree from eurofantasy_fragment_home_overview and
 * delegates to bind. bind fetches each child by id and keeps it in a final field for the life of
 * the binding.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of eurofantasy_fragment_home_overview. */
public final class EurofantasyFragmentHomeOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivOvHeaderBackground;

  @NonNull
  public final View toolbarHeightView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView rvCards;

  private EurofantasyFragmentHomeOverviewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivOvHeaderBackground, @NonNull View toolbarHeightView, @NonNull MaterialToolbar toolbar, @NonNull SwipeRefreshLayout srl, @NonNull RecyclerView rvCards) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivOvHeaderBackground = ivOvHeaderBackground;
    this.toolbarHeightView = toolbarHeightView;
    this.toolbar = toolbar;
    this.srl = srl;
    this.rvCards = rvCards;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentHomeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView gives the same tree as attaching
    // during inflation, but the inflater returns the layout root, which bind needs. A true flag
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_home_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentHomeOverviewBinding bind(@NonNull View rootView) {
    // Several layouts in this package use the id toolbar. findViewById only searches rootView and
    // its descendants, so this lookup gets the toolbar belonging to this tree.
    return new EurofantasyFragmentHomeOverviewBinding((CoordinatorLayout) rootView,
        rootView.findViewById(R.id.appbar),
        rootView.findViewById(R.id.collapsing_toolbar),
        rootView.findViewById(R.id.iv_ov_header_background),
        rootView.findViewById(R.id.toolbar_height_view),
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.srl),
        rootView.findViewById(R.id.rv_cards));
  }
}
