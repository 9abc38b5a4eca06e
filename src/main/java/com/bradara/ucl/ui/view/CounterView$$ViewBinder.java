/*
 * Fills the six `TextView` fields of a `CounterView` from `finder.a` calls keyed by layout ids:
 * hours, minutes, seconds, the two colon separators and the subtitle. `unbind` sets all six back
 * to null.
 */
package com.bradara.ucl.ui.view;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class CounterView$$ViewBinder<T extends CounterView> implements a_2.d_2<T> {
  @Override
  public void bind(a_2.b_2 finder, final T target, Object source) {
    View view;
    // Each pair calls `finder.a` first on `source` and then on the view it returned, with the same
    // id and a label naming the target field. The cast to `TextView` throws `ClassCastException`
    // if that id refers to another view type.
    view = (View) finder.a(source, R.id.counter_hours, "field 'hoursTxt'");
    target.hoursTxt = (TextView) finder.a(view, R.id.counter_hours, "field 'hoursTxt'");
    view = (View) finder.a(source, R.id.counter_minutes, "field 'minutesTxt'");
    target.minutesTxt = (TextView) finder.a(view, R.id.counter_minutes, "field 'minutesTxt'");
    view = (View) finder.a(source, R.id.counter_seconds, "field 'secondsTxt'");
    target.secondsTxt = (TextView) finder.a(view, R.id.counter_seconds, "field 'secondsTxt'");
    view = (View) finder.a(source, R.id.counter_colon_one, "field 'colonOne'");
    target.colonOne = (TextView) finder.a(view, R.id.counter_colon_one, "field 'colonOne'");
    view = (View) finder.a(source, R.id.counter_colon_two, "field 'colonTwo'");
    target.colonTwo = (TextView) finder.a(view, R.id.counter_colon_two, "field 'colonTwo'");
    view = (View) finder.a(source, R.id.counter_until_event, "field 'untilEvent'");
    target.untilEvent = (TextView) finder.a(view, R.id.counter_until_event, "field 'untilEvent'");
  }

  @Override
  public void unbind(T target) {
    // After this, `CounterView` methods that touch these fields, such as `setTextColor` or
    // `setSubTitle`, throw `NullPointerException` until `bind` runs again.
    target.hoursTxt = null;
    target.minutesTxt = null;
    target.secondsTxt = null;
    target.colonOne = null;
    target.colonTwo = null;
    target.untilEvent = null;
  }
}
