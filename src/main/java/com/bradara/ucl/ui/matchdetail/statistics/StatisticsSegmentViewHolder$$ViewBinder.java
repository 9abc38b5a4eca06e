/*
 * Links StatisticsSegmentViewHolder's cardView and cardLayout fields to the stats_card_view and
 * stats_card_view_layout views of the bound layout, and clears both on unbind.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import b.ButterKnife;

import com.bradara.ucl.R;

public class StatisticsSegmentViewHolder$$ViewBinder<T extends StatisticsSegmentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires its id to be present in the bound layout.
    view = finder.findRequiredView(source, R.id.stats_card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.stats_card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.stats_card_view_layout, "field 'cardLayout'");
    target.cardLayout = finder.castView(view, R.id.stats_card_view_layout, "field 'cardLayout'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.cardLayout = null;
  }
}
