/*
 * Fills the DayHeaderViewHolder view fields and card padding after the parent binder has handled
 * the inherited fields, and clears the view fields again on unbind. Each result is cast to the
 * field's widget type, so the layout ids must name a TextView and a Spinner, or a
 * ClassCastException follows.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class DayHeaderViewHolder$$ViewBinder<T extends DayHeaderViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.a(source, R.id.match_day_title, "field 'headerText'");
    target.headerText = (TextView) finder.a(view, R.id.match_day_title, "field 'headerText'");
    view = (View) finder.a(source, R.id.match_day_filter_spinner, "field 'filterSpinner'");
    target.filterSpinner = (Spinner) finder.a(view, R.id.match_day_filter_spinner, "field 'filterSpinner'");
    view = (View) finder.a(source, R.id.match_day_title_right, "field 'headerTextRight'");
    target.headerTextRight = (TextView) finder.a(view, R.id.match_day_title_right, "field 'headerTextRight'");
    // Card padding in pixels, later used as vertical padding. As a plain int it is not reset in
    // unbind.
    target.padding = finder.a(source).getResources().getDimensionPixelSize(R.dimen.card_padding);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.headerText = null;
    target.filterSpinner = null;
    target.headerTextRight = null;
  }
}
