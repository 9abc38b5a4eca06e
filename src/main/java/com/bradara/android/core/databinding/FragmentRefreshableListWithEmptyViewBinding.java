/*
 * Binds layout fragment_refreshable_list_with_empty_view to typed fields: a FrameLayout root plus
 * five child views found by ID. inflate creates the tree and calls bind, which checks each ID in
 * order and throws, naming the first one missing. The binding holds both the ViewStub stub_toolbar
 * and the view toolbar, so both must be in the tree at the moment bind runs.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.R;

public final class FragmentRefreshableListWithEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView noConnectionTopBar;

  @NonNull
  public final ViewStub stubToolbar;

  @NonNull
  public final Toolbar toolbar;

  public FragmentRefreshableListWithEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView emptyView,
      @NonNull TextView noConnectionTopBar, @NonNull ViewStub stubToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.noConnectionTopBar = noConnectionTopBar;
    this.stubToolbar = stubToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableListWithEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableListWithEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so that bind always receives the root itself. A non-null parent still
    // supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_refreshable_list_with_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableListWithEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here with id still set, so the message reports the first absent ID.
    // If empty_view is missing, for instance, the later three IDs are not checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_connection_top_bar;
      TextView noConnectionTopBar = rootView.findViewById(id);
      if (noConnectionTopBar == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent when inflated. So this lookup fails, and bind
      // throws, if it is given a tree where the stub was already inflated.
      id = R.id.stub_toolbar;
      ViewStub stubToolbar = rootView.findViewById(id);
      if (stubToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. The cast runs only after all
      // five lookups succeed, so missing IDs are reported first.
      return new FragmentRefreshableListWithEmptyViewBinding((FrameLayout) rootView, appBarLayout,
          emptyView, noConnectionTopBar, stubToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
