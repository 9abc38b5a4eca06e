/*
 * Binds the divider and table views of a table card into their fields after the teaser card binder
 * has run, and sets them back to null on unbind. The divider needs no cast because its field is a
 * plain View.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class StatsTableBaseViewHolder$$ViewBinder<T extends StatsTableBaseViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  public void bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    target.headDivider = finder.findRequiredView(source, R.id.stats_head_divider, "field 'headDivider'");
    view = finder.findRequiredView(source, R.id.stats_table, "field 'tableLayout'");
    target.tableLayout = finder.castView(view, R.id.stats_table, "field 'tableLayout'");
  }

  public void unbind(T target) {
    super.unbind(target);
    target.headDivider = null;
    target.tableLayout = null;
  }
}
