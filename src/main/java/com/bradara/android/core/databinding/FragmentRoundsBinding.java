/*
 * Binds layout fragment_rounds, whose root must be a CoordinatorLayout, to typed fields. inflate
 * creates the tree and calls bind. bind looks up six child views by ID in a fixed order and throws
 * with the resource name of the first one missing. The root is held twice, as rootView and
 * coordinatorLayout. Each lookup is assigned to a specific class, such as RoundsTabLayout or
 * Spinner, and the view in the layout must be that class or a subclass, or ClassCastException
 * follows.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.rounds.RoundsTabLayout;

public final class FragmentRoundsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView noConnectionTopBar;

  @NonNull
  public final RoundsTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner toolbarSpinnerLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentRoundsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView noConnectionTopBar, @NonNull RoundsTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull Spinner toolbarSpinnerLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.noConnectionTopBar = noConnectionTopBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarSpinnerLayout = toolbarSpinnerLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still provides its
    // layout params. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_rounds, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break exits with id equal to the ID that failed. For example, if tab_layout is missing,
    // the earlier lookups succeeded, toolbar and the rest are skipped, and the exception names
    // tab_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast comes after the app_bar_layout lookup. So a missing app_bar_layout is reported
      // before a wrong root type raises ClassCastException, while the later missing IDs are
      // reported after it.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.no_connection_top_bar;
      TextView noConnectionTopBar = rootView.findViewById(id);
      if (noConnectionTopBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RoundsTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_spinner_layout;
      // The view with this ID must be a Spinner or a subclass of it, or the assignment throws
      // ClassCastException.
      Spinner toolbarSpinnerLayout = rootView.findViewById(id);
      if (toolbarSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRoundsBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, noConnectionTopBar, tabLayout, toolbar, toolbarSpinnerLayout,
          viewPager);
    }
    // getResourceName turns the failing numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
