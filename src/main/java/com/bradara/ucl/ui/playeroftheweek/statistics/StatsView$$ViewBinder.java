/*
 * Fills a StatsView's two text fields and its two pixel sizes from a source object, and clears the
 * text fields again in unbind. Each view field gets the same R.id and field label passed to both
 * finder.a calls, and the result is cast to the field's declared type.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class StatsView$$ViewBinder<T extends StatsView> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    target.typeText = (TextView) finder.a((View) finder.a(source, R.id.potw_stats_view_type_text, "field 'typeText'"), R.id.potw_stats_view_type_text, "field 'typeText'");
    target.valueText = (TextView) finder.a((View) finder.a(source, R.id.potw_stats_view_value_text, "field 'valueText'"), R.id.potw_stats_view_value_text, "field 'valueText'");
    Resources resources = finder.a(source).getResources();
    // getDimensionPixelSize rounds each dimension to whole pixels; StatsViewLeft and
    // StatsViewRight read padding right after their a_2.a call.
    target.padding = resources.getDimensionPixelSize(R.dimen.potw_stats_padding);
    target.height = resources.getDimensionPixelSize(R.dimen.potw_stats_view_height);
  }

  @Override public void unbind(T target) {
    // Only the view references are cleared; padding and height keep their values.
    target.typeText = null;
    target.valueText = null;
  }
}
