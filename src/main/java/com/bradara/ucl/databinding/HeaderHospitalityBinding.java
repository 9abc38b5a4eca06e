/*
 * Wraps the header_hospitality view tree, whose root is an AppBarLayout that is also exposed as
 * appBarLayout, plus a logo image and a toolbar found by id. The inflate methods build the tree
 * and pass it to bind, which returns the binding once both children are found and otherwise
 * throws, naming the missing id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.ucl.R;

/**
 * Fields are final; rootView and appBarLayout hold the same object.
 */
public final class HeaderHospitalityBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView hospitalityHeaderLogo;

  @NonNull
  public final Toolbar toolbar;

  public HeaderHospitalityBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView hospitalityHeaderLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hospitalityHeaderLogo = hospitalityHeaderLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static HeaderHospitalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static HeaderHospitalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_hospitality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException when rootView is not an AppBarLayout, or NullPointerException
   * when the logo or toolbar id is absent.
   */
  @NonNull
  public static HeaderHospitalityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // The cast runs first, inside the block, so a root of the wrong type throws before any id is
      // checked. This step never breaks to the error path.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.hospitality_header_logo;
      ImageView hospitalityHeaderLogo = rootView.findViewById(id);
      if (hospitalityHeaderLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new HeaderHospitalityBinding((AppBarLayout) rootView, appBarLayout, hospitalityHeaderLogo,
          toolbar);
    }
    // id holds the last id tried, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
