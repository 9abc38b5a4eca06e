/*
 * Links StatisticsCardViewHolder's viewPager and titleTextView fields to child views found by id
 * in source, throwing an exception that names the field if either view is absent or of another
 * type. unbind nulls both fields and the binding's own target, so it can run only once.
 */
package com.bradara.android.core.ui.card.statistics.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StatisticsCardViewHolder_ViewBinding implements Unbinder {
  public StatisticsCardViewHolder target;

  @UiThread
  public StatisticsCardViewHolder_ViewBinding(StatisticsCardViewHolder target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.history_stats_view_pager, "field 'viewPager'", ViewPager.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.history_stats_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.titleTextView = null;
  }
}
