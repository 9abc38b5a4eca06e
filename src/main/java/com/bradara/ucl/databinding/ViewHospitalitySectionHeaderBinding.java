/*
 * Wraps the hospitality section header layout in a binding that exposes its LinearLayout root and
 * its title text view. Both inflate overloads inflate detached, add the view to the parent only
 * when asked, and finish in bind. Bind treats the root itself as the header container, so the only
 * lookup that can fail is the title.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ViewHospitalitySectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView headerTitle;

  public ViewHospitalitySectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHospitalitySectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHospitalitySectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attachToRoot is false, so the
    // returned view is the header root itself.
    View root = inflater.inflate(R.layout.view_hospitality_section_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHospitalitySectionHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found.
    int id;
    // Leaving this block by break skips the return and reaches the exception below, with id set to
    // the view that was not found.
    missingId: {
      // The container is the root view itself rather than a child, so it needs no lookup and
      // cannot be missing; rootView and headerContainer end up as the same object.
      LinearLayout headerContainer = (LinearLayout) rootView;
      id = R.id.header_title;
      TextView headerTitle = (TextView) rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ViewHospitalitySectionHeaderBinding((LinearLayout) rootView, headerContainer,
          headerTitle);
    }
    // The id is turned into its resource name only on this failure path, which keeps the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
