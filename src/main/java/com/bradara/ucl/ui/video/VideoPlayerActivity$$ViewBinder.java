/*
 * Copies three views into a VideoPlayerActivity's toolbar, progressBar and videoView fields, and
 * clears them again. In bind, each field comes from two finder.a calls: the second is given the
 * view the first returned, with the same resource id and field label. unbind sets all three fields
 * back to null.
 */
package com.bradara.ucl.ui.video;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import b.a_2;

import com.bradara.ucl.R;

// Generated code from Butter Knife. Do not modify!
public class VideoPlayerActivity$$ViewBinder<T extends com.bradara.ucl.ui.video.VideoPlayerActivity> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.progress_spinner, "field 'progressBar'");
    target.progressBar = finder.a(view, R.id.progress_spinner, "field 'progressBar'");
    view = finder.a(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.a(view, R.id.video_view, "field 'videoView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progressBar = null;
    target.videoView = null;
  }
}
