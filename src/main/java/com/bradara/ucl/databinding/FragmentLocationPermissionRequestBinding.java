/*
 * Wraps the location permission request layout, giving typed access to its root RelativeLayout and
 * four TextViews: title, description, permissionRequestOk and permissionRequestNotnow. Either
 * inflate overload produces the tree and passes it to bind. bind resolves the four ids in order
 * and throws a NullPointerException naming the first absent one instead of returning a partial
 * binding.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Holds the views of {@link R.layout#fragment_location_permission_request}.
 */
public final class FragmentLocationPermissionRequestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView permissionRequestDescription;

  @NonNull
  public final TextView permissionRequestNotnow;

  @NonNull
  public final TextView permissionRequestOk;

  @NonNull
  public final TextView permissionRequestTitle;

  /**
   * Stores the four views exactly as passed; nothing here checks that they are non-null or that
   * they belong to rootView.
   */
  public FragmentLocationPermissionRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionRequestDescription, @NonNull TextView permissionRequestNotnow,
      @NonNull TextView permissionRequestOk, @NonNull TextView permissionRequestTitle) {
    this.rootView = rootView;
    this.permissionRequestDescription = permissionRequestDescription;
    this.permissionRequestNotnow = permissionRequestNotnow;
    this.permissionRequestOk = permissionRequestOk;
    this.permissionRequestTitle = permissionRequestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent. The parent, when
    // given, only supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_location_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.permission_request_description;
      TextView permissionRequestDescription = rootView.findViewById(id);
      if (permissionRequestDescription == null) {
        break missingId;
      }

      id = R.id.permission_request_notnow;
      // Both option views are typed as TextView, so any TextView subclass, such as Button,
      // satisfies the cast on assignment.
      TextView permissionRequestNotnow = rootView.findViewById(id);
      if (permissionRequestNotnow == null) {
        break missingId;
      }

      id = R.id.permission_request_ok;
      TextView permissionRequestOk = rootView.findViewById(id);
      if (permissionRequestOk == null) {
        break missingId;
      }

      id = R.id.permission_request_title;
      TextView permissionRequestTitle = rootView.findViewById(id);
      if (permissionRequestTitle == null) {
        break missingId;
      }

      // Built only once all four lookups pass; the RelativeLayout cast on the root is the last
      // check.
      return new FragmentLocationPermissionRequestBinding((RelativeLayout) rootView,
          permissionRequestDescription, permissionRequestNotnow, permissionRequestOk,
          permissionRequestTitle);
    }
    // For example, if the first two views exist but permission_request_ok does not, id still holds
    // that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
