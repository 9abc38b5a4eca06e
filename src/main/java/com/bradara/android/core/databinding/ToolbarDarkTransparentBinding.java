/*
 * Binds the toolbar_dark_transparent layout, whose AppBarLayout root holds a Toolbar. inflate
 * builds the root detached, adds it to a parent on request and passes it to bind, which casts the
 * root and looks up the toolbar.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.R;

public final class ToolbarDarkTransparentBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView: bind sets both from the one root view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarDarkTransparentBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDarkTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDarkTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_dark_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDarkTransparentBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type fails with ClassCastException before the
    // toolbar lookup.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id = R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    // With a single child there is no labeled block; the missing-view error is thrown in place.
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarDarkTransparentBinding((AppBarLayout) rootView, appBarLayout, toolbar);
  }
}
