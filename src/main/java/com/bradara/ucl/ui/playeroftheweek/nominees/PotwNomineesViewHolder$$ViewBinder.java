/*
 * Extends the teaser-card binder, so the base card's views are bound first and then the nominees
 * pager, the title text and the page indicator. All three use required lookups, so the card layout
 * must contain each id. unbind likewise clears the base fields before these three.
 */
package com.bradara.ucl.ui.playeroftheweek.nominees;

import android.view.View;

import b.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class PotwNomineesViewHolder$$ViewBinder<T extends PotwNomineesViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.nominees_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.nominees_view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.gotw_voted_title_text, "field 'potwEventText'");
    target.potwEventText = finder.castView(view, R.id.gotw_voted_title_text, "field 'potwEventText'");
    view = finder.findRequiredView(source, R.id.nominees_indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.nominees_indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.viewPager = null;
    target.potwEventText = null;
    target.indicator = null;
  }
}
