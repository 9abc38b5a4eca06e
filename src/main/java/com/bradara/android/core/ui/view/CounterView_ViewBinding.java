/*
 * Wires CounterView's six TextView fields to their ids and nulls them all again on unbind. The
 * fields are hours, minutes, seconds, two colons and the untilEvent label.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class CounterView_ViewBinding implements Unbinder {
  public CounterView target;

  @UiThread
  public CounterView_ViewBinding(CounterView target) {
    // With no other source, the counter view itself is searched for its children.
    this(target, target);
  }

  @UiThread
  public CounterView_ViewBinding(CounterView target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view is not a TextView, and the quoted text
    // names the field in that error.
    target.hoursTxt = Utils.findRequiredViewAsType(source, R.id.counter_hours, "field 'hoursTxt'", TextView.class);
    target.minutesTxt = Utils.findRequiredViewAsType(source, R.id.counter_minutes, "field 'minutesTxt'", TextView.class);
    target.secondsTxt = Utils.findRequiredViewAsType(source, R.id.counter_seconds, "field 'secondsTxt'", TextView.class);
    target.colonOne = Utils.findRequiredViewAsType(source, R.id.counter_colon_one, "field 'colonOne'", TextView.class);
    target.colonTwo = Utils.findRequiredViewAsType(source, R.id.counter_colon_two, "field 'colonTwo'", TextView.class);
    target.untilEvent = Utils.findRequiredViewAsType(source, R.id.counter_until_event, "field 'untilEvent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind on this instance throw.
    this.target = null;

    target.hoursTxt = null;
    target.minutesTxt = null;
    target.secondsTxt = null;
    target.colonOne = null;
    target.colonTwo = null;
    target.untilEvent = null;
  }
}
