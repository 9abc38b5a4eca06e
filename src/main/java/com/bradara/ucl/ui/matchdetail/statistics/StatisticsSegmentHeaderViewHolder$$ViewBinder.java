/*
 * Links StatisticsSegmentHeaderViewHolder's title field to the stats_header_title view of the
 * bound layout and sets it back to null on unbind.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.view.View;
import android.widget.TextView;

import b.ButterKnife;

import com.bradara.ucl.R;

public class StatisticsSegmentHeaderViewHolder$$ViewBinder<T extends StatisticsSegmentHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stats_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.stats_header_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
