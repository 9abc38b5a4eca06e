/*
 * Binds a MiniPlayerView's video view, loading overlay and live marker. It also reads three
 * dimension resources into the view: its margin, its height and the bottom navigation height.
 * Unbind clears only the view fields.
 */
package com.bradara.android.videoplayer.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.videoplayer.R;

public class MiniPlayerView_ViewBinding implements Unbinder {
  public MiniPlayerView target;

  @UiThread
  public MiniPlayerView_ViewBinding(MiniPlayerView target) {
    this(target, target);
  }

  @UiThread
  public MiniPlayerView_ViewBinding(MiniPlayerView target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.miniplayer_videoview, "field 'videoView'", VideoView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.miniplayer_loading, "field 'loadingView'", ViewGroup.class);
    target.liveIndicator = Utils.findRequiredViewAsType(source, R.id.miniplayer_live, "field 'liveIndicator'", ViewGroup.class);

    // Dimensions come from the source view's context, so they follow that context's configuration.
    // getDimension returns them as float pixel values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultMargin = res.getDimension(R.dimen.miniplayer_margin);
    target.defaultHeight = res.getDimension(R.dimen.miniplayer_height);
    target.bottomNavigationHeight = res.getDimension(R.dimen.bottom_navigation_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniPlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // defaultMargin, defaultHeight and bottomNavigationHeight are not reset here and keep their
    // values after unbind.
    target.videoView = null;
    target.loadingView = null;
    target.liveIndicator = null;
  }
}
