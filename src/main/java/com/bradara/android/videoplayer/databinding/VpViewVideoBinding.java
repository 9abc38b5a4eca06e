/*
 * Binds the video layout: a TextureView and an AspectRatioFrameLayout container under a plain View
 * root. Both inflate overloads end in bind. bind finds texture_view, then video_container, and
 * throws at the first one absent, naming its id.
 */
package com.bradara.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradara.android.videoplayer.R;

/**
 * Binding of the layout vp_view_video.
 */
public final class VpViewVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.view.TextureView textureView;

  @NonNull
  public final com.google.android.exoplayer2.ui.AspectRatioFrameLayout videoContainer;

  private VpViewVideoBinding(@NonNull View rootView, @NonNull android.view.TextureView textureView, @NonNull com.google.android.exoplayer2.ui.AspectRatioFrameLayout videoContainer) {
    this.rootView = rootView;

    this.textureView = textureView;

    this.videoContainer = videoContainer;

  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VpViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching calls addView on it, so it must be
    // non-null then.
    View root = inflater.inflate(R.layout.vp_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by its id; a missing one throws, naming the id.
   */
  @NonNull
  public static VpViewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {

      id = R.id.texture_view;
      // findChildViewById searches only below the root, so a root that itself has this id is not
      // matched.
      android.view.TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.video_container;
      com.google.android.exoplayer2.ui.AspectRatioFrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new VpViewVideoBinding((View) rootView, textureView, videoContainer);
    }
    // With texture_view present but video_container absent, id is R.id.video_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
