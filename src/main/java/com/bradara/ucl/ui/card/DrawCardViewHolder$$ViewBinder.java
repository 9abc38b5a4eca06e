/*
 * Assigns the drawView field of a DrawCardViewHolder from the drawView id after the parent binder
 * has set cardView, and clears it again on unbind.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class DrawCardViewHolder$$ViewBinder<T extends DrawCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.a(source, R.id.drawView, "field 'drawView'");
    target.drawView = finder.a(view, R.id.drawView, "field 'drawView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.drawView = null;
  }
}
