/*
 * Binds the fragment_homefeed layout, a FrameLayout root, into typed fields for an AppBarLayout, a
 * KonfettiView, a TextView, a Toolbar and an ImageView. inflate hands the new root to bind, which
 * looks up the five ids in declaration order and throws NullPointerException naming the first
 * absent one. Otherwise it returns a binding holding direct references to those views.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.ucl.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentHomefeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final KonfettiView confettiView;

  @NonNull
  public final TextView noConnectionTopBar;

  /**
   * Typed as the androidx Toolbar; if the layout uses a Toolbar class outside that hierarchy under
   * this id, the assignment in bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  public FragmentHomefeedBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull KonfettiView confettiView,
      @NonNull TextView noConnectionTopBar, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confettiView = confettiView;
    this.noConnectionTopBar = noConnectionTopBar;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomefeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomefeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homefeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomefeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still in "id".
    int id;
    missingId: {
      // Each lookup searches the whole tree below the root, so a view at any depth is found
      // directly by its id without going through its container.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.confetti_view;
      KonfettiView confettiView = rootView.findViewById(id);
      if (confettiView == null) {
        break missingId;
      }

      id = R.id.no_connection_top_bar;
      TextView noConnectionTopBar = rootView.findViewById(id);
      if (noConnectionTopBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = rootView.findViewById(id);
      if (toolbarLogo == null) {
        break missingId;
      }

      return new FragmentHomefeedBinding((FrameLayout) rootView, appBarLayout, confettiView,
          noConnectionTopBar, toolbar, toolbarLogo);
    }
    // Example: a layout without the confetti view passes app_bar_layout, sets id to
    // R.id.confetti_view, breaks, and reports that resource name; noConnectionTopBar and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
