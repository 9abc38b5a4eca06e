/*
 * Sets the four view fields of a DrawCommentaryVideoViewHolder from its item layout and nulls them
 * again. Each id goes through two calls on finder, first against source and then against the
 * returned view, and the second result is cast to the field's widget type. unbind clears the same
 * four fields, so the holder keeps no widget references.
 */
package com.bradara.ucl.ui.draw.commentary;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.d_2;
import b.h;

import com.bradara.ucl.R;

public class DrawCommentaryVideoViewHolder$$ViewBinder<T extends DrawCommentaryVideoViewHolder> implements h<T> {
  @Override
  public void bind(final d_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.card_view, "field 'cardView'");
    target.cardView = (CardView) finder.a(view, R.id.card_view, "field 'cardView'");
    view = (View) finder.a(source, R.id.time_header_text, "field 'timeHeaderText'");
    target.timeHeaderText = (TextView) finder.a(view, R.id.time_header_text, "field 'timeHeaderText'");
    view = (View) finder.a(source, R.id.video_image, "field 'videoImage'");
    target.videoImage = (ImageView) finder.a(view, R.id.video_image, "field 'videoImage'");
    view = (View) finder.a(source, R.id.video_commentary, "field 'videoCommentary'");
    target.videoCommentary = (TextView) finder.a(view, R.id.video_commentary, "field 'videoCommentary'");
  }

  @Override
  public void unbind(T target) {
    target.cardView = null;
    target.timeHeaderText = null;
    target.videoImage = null;
    target.videoCommentary = null;
  }
}
