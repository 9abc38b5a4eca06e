/*
 * Sets and clears the one view field of a DrawCommentaryTweetViewHolder. bind assigns the
 * card_view result, cast to CardView, after two calls on finder, and unbind nulls it.
 */
package com.bradara.ucl.ui.draw.commentary;

import androidx.cardview.widget.CardView;
import android.view.View;

import b.d_2;
import b.h;

import com.bradara.ucl.R;

public class DrawCommentaryTweetViewHolder$$ViewBinder<T extends DrawCommentaryTweetViewHolder> implements h<T> {
  @Override
  public void bind(final d_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.card_view, "field 'cardView'");
    target.cardView = (CardView) finder.a(view, R.id.card_view, "field 'cardView'");
  }

  @Override
  public void unbind(T target) {
    target.cardView = null;
  }
}
