/*
 * Wraps the view_srp_sponsor_big layout, whose root is itself an ImageView with no children to
 * look up, so the binding holds only that root.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ViewSrpSponsorBigBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ViewSrpSponsorBigBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSrpSponsorBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSrpSponsorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so a non-null parent supplies layout params, and it is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_srp_sponsor_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSrpSponsorBigBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; this check gives a null root a named
    // exception, and the cast below throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSrpSponsorBigBinding((ImageView) rootView);
  }
}
