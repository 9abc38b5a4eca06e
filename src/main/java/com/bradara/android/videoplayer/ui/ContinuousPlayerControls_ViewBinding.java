/*
 * Connects a ContinuousPlayerControls view to the child views of its own layout: the playback
 * buttons, the time display, the ad elements and the container for on-demand controls. The
 * constructor fills every field at once, and unbind sets them back to null. After unbind the
 * binding cannot be used again, because any later call throws.
 */
package com.bradara.android.videoplayer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.bradara.android.videoplayer.R;

public class ContinuousPlayerControls_ViewBinding implements Unbinder {
  public ContinuousPlayerControls target;

  @UiThread
  public ContinuousPlayerControls_ViewBinding(ContinuousPlayerControls target) {
    // The view is its own source, so ids are looked up only inside its own hierarchy, and it must
    // be inflated before this call.
    this(target, target);
  }

  @UiThread
  public ContinuousPlayerControls_ViewBinding(ContinuousPlayerControls target, View source) {
    this.target = target;

    // Kept as a plain View, so a view of any type under this id is accepted, with no cast.
    target.backgroundOverlay = Utils.findRequiredView(source, R.id.background_overlay, "field 'backgroundOverlay'");
    target.playPauseButtonContainer = Utils.findRequiredViewAsType(source, R.id.play_pause_button_container, "field 'playPauseButtonContainer'", FrameLayout.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageButton.class);
    target.pauseButton = Utils.findRequiredViewAsType(source, R.id.pause_button, "field 'pauseButton'", ImageButton.class);
    // Unlike the other lookups, the previous and next buttons are optional. A layout without these
    // ids leaves the fields null instead of failing, so code that uses them must check for null.
    target.prevItemButton = Utils.findOptionalViewAsType(source, R.id.prev_item_button, "field 'prevItemButton'", ImageButton.class);
    target.nextItemButton = Utils.findOptionalViewAsType(source, R.id.next_item_button, "field 'nextItemButton'", ImageButton.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'positionText'", TextView.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
    // The layout must use the ExoPlayer DefaultTimeBar class for this id, or the typed lookup
    // fails.
    target.progressTimeBar = Utils.findRequiredViewAsType(source, R.id.progress_time_bar, "field 'progressTimeBar'", DefaultTimeBar.class);
    target.adLinkButton = Utils.findRequiredViewAsType(source, R.id.ad_link_button, "field 'adLinkButton'", Button.class);
    target.adDurationText = Utils.findRequiredViewAsType(source, R.id.ad_duration_text, "field 'adDurationText'", TextView.class);
    target.adCounterText = Utils.findRequiredViewAsType(source, R.id.ad_counter_text, "field 'adCounterText'", TextView.class);
    target.vodControlsContainer = Utils.findRequiredViewAsType(source, R.id.vod_controls_container, "field 'vodControlsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuousPlayerControls target = this.target;
    // Target is cleared before the fields, so this check rejects every call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null only removes the references held by the controls object; the
    // views stay in the layout.
    target.backgroundOverlay = null;
    target.playPauseButtonContainer = null;
    target.playButton = null;
    target.pauseButton = null;
    target.prevItemButton = null;
    target.nextItemButton = null;
    target.positionText = null;
    target.durationText = null;
    target.progressTimeBar = null;
    target.adLinkButton = null;
    target.adDurationText = null;
    target.adCounterText = null;
    target.vodControlsContainer = null;
  }
}
