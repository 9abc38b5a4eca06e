/*
 * Holds the image view of the aspect-ratio layout and finds it by id. inflate adds the layout's
 * views straight into the given parent and then binds that parent, so getRoot returns the caller's
 * own ViewGroup. bind fails at once with a NullPointerException that names the missing id.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.aspectratio_view (a merge layout: the root is the parent it is inflated into).
 */
public final class AspectratioViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageview;

  public AspectratioViewBinding(@NonNull View rootView, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AspectratioViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parameter is marked non-null, but a Java caller can still pass null. The views need a
    // parent to join, and bind searches that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.aspectratio_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AspectratioViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the one error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      return new AspectratioViewBinding(rootView, imageview);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
