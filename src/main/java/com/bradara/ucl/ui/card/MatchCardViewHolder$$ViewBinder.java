/*
 * Binds and clears the matchView field of a match card holder after the parent binder has handled
 * its own fields. The field comes from two chained finder calls that share the matchView id, and
 * unbind sets it back to null.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

// Generated code from Butter Knife. Do not modify!
public class MatchCardViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.card.MatchCardViewHolder> extends com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, R.id.matchView, "field 'matchView'");
    target.matchView = finder.a(view, R.id.matchView, "field 'matchView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.matchView = null;
  }
}
