/*
 * Connects a VideoView to its TextureView surface and its AspectRatioFrameLayout frame, both
 * looked up inside the view itself. Unbind clears both fields and may be called only once.
 */
package com.bradara.android.videoplayer.ui;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.bradara.android.videoplayer.R;

public class VideoView_ViewBinding implements Unbinder {
  public VideoView target;

  @UiThread
  public VideoView_ViewBinding(VideoView target) {
    this(target, target);
  }

  @UiThread
  public VideoView_ViewBinding(VideoView target, View source) {
    this.target = target;

    // The layout must provide a TextureView under surface_view, or this required lookup throws.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", TextureView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", AspectRatioFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail at the check above.
    this.target = null;

    target.surfaceView = null;
    target.contentFrame = null;
  }
}
