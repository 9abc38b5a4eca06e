/*
 * Extends the teaser card binder to bind the countdown card's three CountdownView fields and its
 * title TextView. Each field is filled from two finder.a calls with the same id, first on source
 * and then on the returned view, with the result cast to the field's type.
 */
package com.bradara.ucl.ui.playeroftheweek.countdown;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class CountdownViewHolder$$ViewBinder<T extends CountdownViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {

  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    // Base class fields are bound first, so this binder only adds the countdown views on top of
    // them.
    super.bind(finder, target, source);

    View view;
    view = (View) finder.a(source, R.id.card_potw_count_days_hours, "field 'countdownViewDaysHours'");
    target.countdownViewDaysHours = (CountdownView) finder.a(view, R.id.card_potw_count_days_hours, "field 'countdownViewDaysHours'");
    view = (View) finder.a(source, R.id.card_potw_count_hours_minutes, "field 'countdownViewHoursMinutes'");
    target.countdownViewHoursMinutes = (CountdownView) finder.a(view, R.id.card_potw_count_hours_minutes, "field 'countdownViewHoursMinutes'");
    view = (View) finder.a(source, R.id.card_potw_count_minutes_seconds, "field 'countdownViewMinutesSeconds'");
    target.countdownViewMinutesSeconds = (CountdownView) finder.a(view, R.id.card_potw_count_minutes_seconds, "field 'countdownViewMinutesSeconds'");
    view = (View) finder.a(source, R.id.card_potw_count_down_title, "field 'titleCountDown'");
    target.titleCountDown = (TextView) finder.a(view, R.id.card_potw_count_down_title, "field 'titleCountDown'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind: the base fields are cleared first, then the four fields set here are nulled.
    super.unbind(target);

    target.countdownViewDaysHours = null;
    target.countdownViewHoursMinutes = null;
    target.countdownViewMinutesSeconds = null;
    target.titleCountDown = null;
  }
}
