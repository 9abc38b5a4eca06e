/*
 * Fills a ContinuousPlayerItemView's fields with views from its own layout and sets them back to
 * null in unbind. These views are the thumbnail, the video view, the title, the loading spinner,
 * the embedded controls, the content frame and the live and locked markers. Construction must come
 * after inflation, and each binding may be unbound only once.
 */
package com.bradara.android.videoplayer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.bradara.android.videoplayer.R;

public class ContinuousPlayerItemView_ViewBinding implements Unbinder {
  public ContinuousPlayerItemView target;

  @UiThread
  public ContinuousPlayerItemView_ViewBinding(ContinuousPlayerItemView target) {
    this(target, target);
  }

  @UiThread
  public ContinuousPlayerItemView_ViewBinding(ContinuousPlayerItemView target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    // This lookup only finds and casts the view. The VideoView's own inner fields, such as its
    // surface, are set by VideoView_ViewBinding, not here.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.playerControls = Utils.findRequiredViewAsType(source, R.id.player_controls, "field 'playerControls'", ContinuousPlayerControls.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", AspectRatioFrameLayout.class);
    // The login button is the only optional view here. Item layouts without it still bind, and the
    // field is then null.
    target.loginButton = Utils.findOptionalViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.lockedIcon = Utils.findRequiredViewAsType(source, R.id.locked_icon, "field 'lockedIcon'", ImageView.class);
    target.liveIndicator = Utils.findRequiredViewAsType(source, R.id.live_indicator, "field 'liveIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuousPlayerItemView target = this.target;
    // Repeated unbinding throws, because target was cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.videoView = null;
    target.title = null;
    target.loadingSpinner = null;
    target.playerControls = null;
    target.contentFrame = null;
    target.loginButton = null;
    target.lockedIcon = null;
    target.liveIndicator = null;
  }
}
