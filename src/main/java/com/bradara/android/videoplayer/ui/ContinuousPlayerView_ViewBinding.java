/*
 * Binds a ContinuousPlayerView to its item list and to a separate set of fullscreen views: a video
 * view, controls, a spinner, a control frame, an image and a live marker. All lookups run at once
 * against the view itself. Unbind clears the same fields and the target, so a binding serves one
 * bind and one unbind.
 */
package com.bradara.android.videoplayer.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.videoplayer.R;

public class ContinuousPlayerView_ViewBinding implements Unbinder {
  public ContinuousPlayerView target;

  @UiThread
  public ContinuousPlayerView_ViewBinding(ContinuousPlayerView target) {
    this(target, target);
  }

  @UiThread
  public ContinuousPlayerView_ViewBinding(ContinuousPlayerView target, View source) {
    this.target = target;

    // Every lookup here is required, so the layout must contain all seven ids with matching types
    // or construction throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.videoViewFullscreen = Utils.findRequiredViewAsType(source, R.id.video_view_fullscreen, "field 'videoViewFullscreen'", VideoView.class);
    target.playerControlsFullscreen = Utils.findRequiredViewAsType(source, R.id.player_controls_fullscreen, "field 'playerControlsFullscreen'", ContinuousPlayerControls.class);
    target.loadingSpinnerFullscreen = Utils.findRequiredViewAsType(source, R.id.loading_spinner_fullscreen, "field 'loadingSpinnerFullscreen'", ProgressBar.class);
    target.fullscreenControls = Utils.findRequiredViewAsType(source, R.id.fullscreen_controls, "field 'fullscreenControls'", FrameLayout.class);
    target.fullscreenVideoImage = Utils.findRequiredViewAsType(source, R.id.fullscreen_video_image, "field 'fullscreenVideoImage'", ImageView.class);
    // This field is found by the plain live_indicator id, the same id that
    // ContinuousPlayerItemView_ViewBinding uses for its liveIndicator field.
    target.liveIndicatorFullscreen = Utils.findRequiredViewAsType(source, R.id.live_indicator, "field 'liveIndicatorFullscreen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuousPlayerView target = this.target;
    // Throws on any unbind after the first, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.videoViewFullscreen = null;
    target.playerControlsFullscreen = null;
    target.loadingSpinnerFullscreen = null;
    target.fullscreenControls = null;
    target.fullscreenVideoImage = null;
    target.liveIndicatorFullscreen = null;
  }
}
