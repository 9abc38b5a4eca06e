/*
 * Wraps the hospitality_hub_fragment view tree, a FrameLayout root holding an app bar, a
 * no-connection text and a toolbar. The inflate methods create the tree and pass it to bind, which
 * looks up the three children by id and returns the binding when all exist, otherwise throwing
 * with the name of the first missing id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.ucl.R;

/**
 * Every field is final and assigned once from the views bind resolved.
 */
public final class HospitalityHubFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView noConnectionTopBar;

  @NonNull
  public final Toolbar toolbar;

  public HospitalityHubFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView noConnectionTopBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noConnectionTopBar = noConnectionTopBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static HospitalityHubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static HospitalityHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospitality_hub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, or ClassCastException when rootView is not a
   * FrameLayout; the cast runs only after all lookups succeed.
   */
  @NonNull
  public static HospitalityHubFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // Lookup order is app bar, then text, then toolbar, and the first one absent is the one
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      return new HospitalityHubFragmentBinding((FrameLayout) rootView, appBarLayout,
          noConnectionTopBar, toolbar);
    }
    // The last id tried is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
