/*
 * Binds and clears the lineUpCardView field of a line-up card holder after the parent binder has
 * handled its own fields. The field comes from two chained finder calls that share the cardView
 * id, and unbind sets it back to null.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

// Generated code from Butter Knife. Do not modify!
public class LineUpCardViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.card.LineUpCardViewHolder> extends com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, R.id.cardView, "field 'lineUpCardView'");
    target.lineUpCardView = finder.a(view, R.id.cardView, "field 'lineUpCardView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lineUpCardView = null;
  }
}
