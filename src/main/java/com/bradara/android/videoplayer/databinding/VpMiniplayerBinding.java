/*
 * Binds the mini-player layout: a video view, a loading indicator and an overlay under a
 * FrameLayout root. Both inflate overloads end in bind. bind looks the views up in the order
 * video, loader, overlay and throws at the first one absent. Callers therefore get either every
 * field set or an exception.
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
 * Binding of the layout vp_miniplayer.
 */
public final class VpMiniplayerBinding implements ViewBinding {
  /**
   * Exposed by getRoot typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.bradara.android.videoplayer.ui.VideoView video;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final android.view.View overlay;

  private VpMiniplayerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.bradara.android.videoplayer.ui.VideoView video, @NonNull android.widget.ProgressBar loader, @NonNull android.view.View overlay) {
    this.rootView = rootView;

    this.video = video;

    this.loader = loader;

    this.overlay = overlay;

  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpMiniplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpMiniplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_miniplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by its id; a missing one throws, naming the id.
   */
  @NonNull
  public static VpMiniplayerBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last attempted lookup out of the block. For example, if video and loader are
    // found but overlay is absent, R.id.overlay is the id that gets named.
    missingId: {

      id = R.id.video;
      com.bradara.android.videoplayer.ui.VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.loader;
      android.widget.ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.overlay;
      android.view.View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new VpMiniplayerBinding((android.widget.FrameLayout) rootView, video, loader, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
