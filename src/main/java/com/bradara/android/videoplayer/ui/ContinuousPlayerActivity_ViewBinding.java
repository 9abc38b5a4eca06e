/*
 * Puts the views of a ContinuousPlayerActivity's layout into the activity's fields and clears them
 * again later. The constructor fills every field in one pass. After that, unbind may be called at
 * most once, and then the binding no longer holds a target.
 */
package com.bradara.android.videoplayer.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.videoplayer.R;

public class ContinuousPlayerActivity_ViewBinding implements Unbinder {
  public ContinuousPlayerActivity target;

  @UiThread
  public ContinuousPlayerActivity_ViewBinding(ContinuousPlayerActivity target) {
    // The search covers the whole window through its decor view, so the layout must already be set
    // with setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinuousPlayerActivity_ViewBinding(ContinuousPlayerActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception that names the field when the id is missing or the
    // view under it is not of the requested type.
    target.continuousPlaybackView = Utils.findRequiredViewAsType(source, R.id.continuous_playback_view, "field 'continuousPlaybackView'", ContinuousPlayerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarHeaderContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_header_container, "field 'toolbarHeaderContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuousPlayerActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continuousPlaybackView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.toolbarHeaderContainer = null;
  }
}
