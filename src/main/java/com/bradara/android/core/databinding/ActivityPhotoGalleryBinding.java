/*
 * Wraps the photo gallery screen, whose root is a CoordinatorLayout, in an object with typed
 * references to its progress spinner and view pager. Callers either inflate the layout, which then
 * calls bind, or call bind on an existing root. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind fills both fields by casting the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPhotoGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressSpinner,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.progressSpinner = progressSpinner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; adding to it happens below.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks the result, so a break leaves id naming the view that
    // was missing. For example, if the spinner is found but not the pager, id ends as
    // R.id.view_pager.
    missingId: {
      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException before any
      // lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = rootView.findViewById(id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPhotoGalleryBinding((CoordinatorLayout) rootView, coordinatorLayout,
          progressSpinner, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
