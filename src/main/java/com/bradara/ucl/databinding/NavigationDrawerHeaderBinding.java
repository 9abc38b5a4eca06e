/*
 * Binds the navigation_drawer_header layout, a FrameLayout root with one ImageView found by
 * image_competition; inflate leads into bind, which either returns the binding or throws naming
 * that id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageCompetition;

  public NavigationDrawerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageCompetition) {
    this.rootView = rootView;
    this.imageCompetition = imageCompetition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching, if requested, is a separate addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the code after this block can only mean image_competition was
    // absent.
    missingId: {
      id = R.id.image_competition;
      ImageView imageCompetition = rootView.findViewById(id);
      if (imageCompetition == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if bind is given a root of another type.
      return new NavigationDrawerHeaderBinding((FrameLayout) rootView, imageCompetition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
