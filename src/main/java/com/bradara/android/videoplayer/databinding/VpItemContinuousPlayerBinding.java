/*
 * Resolves the views of one continuous-player item and holds them as non-null fields, including a
 * nested binding for the included live indicator. Both inflate overloads end in bind, which checks
 * each id in a fixed order and throws at the first one that is absent. The root stays a plain
 * View, so a root of any type is accepted.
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
 * Binding of the layout vp_item_continuous_player.
 */
public final class VpItemContinuousPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final com.google.android.exoplayer2.ui.AspectRatioFrameLayout contentFrame;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Wraps the included indicator layout rather than a single view. Its root is the view found
   * under R.id.live_indicator.
   */
  @NonNull
  public final VpLiveIndicatorBinding liveIndicator;

  @NonNull
  public final com.bradara.android.videoplayer.ui.ContinuousPlayerControls playerControls;

  @NonNull
  public final com.bradara.android.videoplayer.ui.VideoView videoView;

  private VpItemContinuousPlayerBinding(@NonNull View rootView, @NonNull android.widget.ProgressBar loader, @NonNull com.google.android.exoplayer2.ui.AspectRatioFrameLayout contentFrame, @NonNull android.widget.ImageView thumbnail, @NonNull android.widget.TextView title, @NonNull VpLiveIndicatorBinding liveIndicator, @NonNull com.bradara.android.videoplayer.ui.ContinuousPlayerControls playerControls, @NonNull com.bradara.android.videoplayer.ui.VideoView videoView) {
    this.rootView = rootView;

    this.loader = loader;

    this.contentFrame = contentFrame;

    this.thumbnail = thumbnail;

    this.title = title;

    this.liveIndicator = liveIndicator;

    this.playerControls = playerControls;

    this.videoView = videoView;

  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VpItemContinuousPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpItemContinuousPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here. Attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.vp_item_continuous_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by its id; a missing one throws, naming the id.
   */
  @NonNull
  public static VpItemContinuousPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {

      // The id is set before each lookup so the failure path can name the view that broke out.
      id = R.id.loader;
      android.widget.ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.content_frame;
      com.google.android.exoplayer2.ui.AspectRatioFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      android.widget.ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      // Found as a plain View first so the null check can report this id. Only then is it passed
      // to VpLiveIndicatorBinding.bind, which casts it to LinearLayout and throws
      // ClassCastException for another root type.
      View liveIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorView == null) {
        break missingId;
      }
      VpLiveIndicatorBinding liveIndicator = VpLiveIndicatorBinding.bind(liveIndicatorView);

      id = R.id.player_controls;
      com.bradara.android.videoplayer.ui.ContinuousPlayerControls playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.video_view;
      com.bradara.android.videoplayer.ui.VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to View only restates the parameter type, so any root passes.
      return new VpItemContinuousPlayerBinding((View) rootView, loader, contentFrame, thumbnail, title, liveIndicator, playerControls, videoView);
    }
    // Names the first absent id in lookup order. For example, it names thumbnail when loader and
    // content_frame exist but thumbnail does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
