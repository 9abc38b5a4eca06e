/*
 * Fills FeaturedVideosViewHolder's four fields from its item view: the large video stub, the left
 * and right small video cards, and the play-all text. Each view must exist under its id and have
 * the expected type. No listeners are set here, so unbind only nulls the fields. It can run once;
 * a second call throws IllegalStateException.
 */
package com.bradara.ucl.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.component.smallvideocard.SmallVideoCardView;

public class FeaturedVideosViewHolder_ViewBinding implements Unbinder {
  private FeaturedVideosViewHolder target;

  @UiThread
  public FeaturedVideosViewHolder_ViewBinding(FeaturedVideosViewHolder target, View source) {
    this.target = target;

    target.stubAutoPlayVideo = Utils.findRequiredViewAsType(source, R.id.featured_videos_big_video_stub, "field 'stubAutoPlayVideo'", ViewStub.class);
    target.smallVideoLeft = Utils.findRequiredViewAsType(source, R.id.featured_videos_small_video_left, "field 'smallVideoLeft'", SmallVideoCardView.class);
    target.smallVideoRight = Utils.findRequiredViewAsType(source, R.id.featured_videos_small_video_right, "field 'smallVideoRight'", SmallVideoCardView.class);
    target.playAll = Utils.findRequiredViewAsType(source, R.id.featured_videos_playall, "field 'playAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedVideosViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.stubAutoPlayVideo = null;
    target.smallVideoLeft = null;
    target.smallVideoRight = null;
    target.playAll = null;
  }
}
