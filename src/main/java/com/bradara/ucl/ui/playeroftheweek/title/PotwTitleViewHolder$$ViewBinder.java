/*
 * Extends the teaser card binder with the title TextView of the player-of-the-week title card. The
 * parent binds its fields first, and in unbind the parent clears its fields before titleText is
 * nulled.
 */
package com.bradara.ucl.ui.playeroftheweek.title;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class PotwTitleViewHolder$$ViewBinder<T extends PotwTitleViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.titleText = (TextView) finder.a((View) finder.a(source, R.id.card_potw_title, "field 'titleText'"), R.id.card_potw_title, "field 'titleText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleText = null;
  }
}
