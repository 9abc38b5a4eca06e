/*
 * Binds the three ViewStub fields of the goal-of-the-week card to their layout ids after the
 * teaser-card parent binding, and clears them again on unbind.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class GotwItemViewHolder$$ViewBinder<T extends GotwItemViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    // Parent fields are bound before the stubs, each stub through two finder calls with its id and
    // field label.
    super.bind(finder, target, source);
    View view;
    view = finder.a(source, R.id.gotw_feed_item_nominees, "field 'stubNominees'");
    target.stubNominees = finder.a(view, R.id.gotw_feed_item_nominees, "field 'stubNominees'");
    view = finder.a(source, R.id.gotw_feed_item_winner, "field 'stubWinner'");
    target.stubWinner = finder.a(view, R.id.gotw_feed_item_winner, "field 'stubWinner'");
    view = finder.a(source, R.id.gotw_feed_item_voted, "field 'stubVoted'");
    target.stubVoted = finder.a(view, R.id.gotw_feed_item_voted, "field 'stubVoted'");
  }

  /**
   * The stub references are dropped after super.unbind has run.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.stubNominees = null;
    target.stubWinner = null;
    target.stubVoted = null;
  }
}
