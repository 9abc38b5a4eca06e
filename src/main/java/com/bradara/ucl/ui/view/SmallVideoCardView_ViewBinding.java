/*
 * Ties the four view fields of a SmallVideoCardView to child views found by id, either in a given
 * source view or in the card itself with the one-argument constructor. It nulls those fields on
 * unbind. A missing id or a wrong view type makes lookup fail at bind time.
 */
package com.bradara.ucl.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class SmallVideoCardView_ViewBinding implements Unbinder {
  private SmallVideoCardView target;

  @UiThread
  public SmallVideoCardView_ViewBinding(SmallVideoCardView target) {
    this(target, target);
  }

  @UiThread
  public SmallVideoCardView_ViewBinding(SmallVideoCardView target, View source) {
    this.target = target;

    target.previewImage = Utils.findRequiredViewAsType(source, R.id.small_video_preview_image, "field 'previewImage'", ImageView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDuration'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.small_video_title, "field 'videoTitle'", TextView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoCardView target = this.target;
    // Guards against a double unbind; this.target is cleared before the fields are nulled, so the
    // binding is spent after one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImage = null;
    target.videoDuration = null;
    target.videoTitle = null;
    target.videoIcon = null;
  }
}
