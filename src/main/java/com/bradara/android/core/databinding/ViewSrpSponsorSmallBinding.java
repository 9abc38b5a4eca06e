/*
 * Wraps the view_srp_sponsor_small layout, whose root is a bare ImageView, so the binding keeps
 * just that root and performs no child lookups.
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

public final class ViewSrpSponsorSmallBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ViewSrpSponsorSmallBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSrpSponsorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSrpSponsorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent provide layout params; the add happens only on
    // request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_srp_sponsor_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSrpSponsorSmallBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming "rootView", and the following cast throws
    // ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSrpSponsorSmallBinding((ImageView) rootView);
  }
}
