/*
 * Binds the view_live_icon layout, whose single ImageView goes straight into a caller-supplied
 * parent. inflate attaches it and then binds the parent, so rootView is that parent. bind throws
 * with the resource name if live_icon_image cannot be found.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ViewLiveIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView liveIconImage;

  public ViewLiveIconBinding(@NonNull View rootView, @NonNull ImageView liveIconImage) {
    this.rootView = rootView;
    this.liveIconImage = liveIconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time before inflating, since the NonNull annotation alone
    // enforces nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_live_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_icon_image;
      // The search covers the whole parent, so it includes views the parent held before this
      // inflate.
      ImageView liveIconImage = rootView.findViewById(id);
      if (liveIconImage == null) {
        break missingId;
      }

      return new ViewLiveIconBinding(rootView, liveIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
