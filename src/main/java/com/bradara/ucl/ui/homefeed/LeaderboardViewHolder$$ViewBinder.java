/*
 * Finds the container view in the holder's layout and stores it in container after the parent
 * binder runs; unbind calls the parent first and then clears container, so the holder drops its
 * view reference.
 */
package com.bradara.ucl.ui.homefeed;

import android.view.View;

import b.ButterKnife.Finder;

import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class LeaderboardViewHolder$$ViewBinder<T extends LeaderboardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, 2131755480, "field 'container'");
    target.container = finder.castView(view, 2131755480, "field 'container'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.container = null;
  }
}
