/*
 * Binds the six views of a video card onto a VideoCardViewHolder, after the teaser card fields set
 * by its parent binder. On unbind it clears all six, so the holder keeps no view references.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.Bindings;

import com.bradara.ucl.R;

public class VideoCardViewHolder$$ViewBinder<T extends VideoCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final Bindings.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the shared teaser fields exist before the video fields are
    // bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.video_image, "field 'videoImage'");
    target.videoImage = finder.castView(view, R.id.video_image, "field 'videoImage'");
    view = finder.findRequiredView(source, R.id.video_title, "field 'videoTitle'");
    target.videoTitle = finder.castView(view, R.id.video_title, "field 'videoTitle'");
    view = finder.findRequiredView(source, R.id.video_duration, "field 'videoDuration'");
    target.videoDuration = finder.castView(view, R.id.video_duration, "field 'videoDuration'");
    // The field videoLogin is bound to the view with id login_button; the two names differ, so a
    // change to either must keep them paired here.
    view = finder.findRequiredView(source, R.id.login_button, "field 'videoLogin'");
    target.videoLogin = finder.castView(view, R.id.login_button, "field 'videoLogin'");
    view = finder.findRequiredView(source, R.id.video_title_locked, "field 'videoTitleLocked'");
    target.videoTitleLocked = finder.castView(view, R.id.video_title_locked, "field 'videoTitleLocked'");
    view = finder.findRequiredView(source, R.id.video_icon, "field 'videoIcon'");
    target.videoIcon = finder.castView(view, R.id.video_icon, "field 'videoIcon'");
  }

  /**
   * Parent references are cleared first, then this card's own six fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.videoImage = null;
    target.videoTitle = null;
    target.videoDuration = null;
    target.videoLogin = null;
    target.videoTitleLocked = null;
    target.videoIcon = null;
  }
}
