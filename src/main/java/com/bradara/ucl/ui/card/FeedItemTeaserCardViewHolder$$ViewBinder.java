/*
 * Base binder for all teaser cards: sets cardView from the cardView id and clears it on unbind;
 * subclass binders call it before their own fields.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class FeedItemTeaserCardViewHolder$$ViewBinder<T extends FeedItemTeaserCardViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.b(source, R.id.cardView, null);
    target.cardView = finder.a(view, R.id.cardView, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
  }
}
