/*
 * Wires a comparison card holder to its layout. bind first lets the table binder fill its fields,
 * then finds each of the five comparison views by ID and casts it into the matching field; unbind
 * reverses both steps. findRequiredView is given the field name, so a missing view is reported
 * against that field.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.bradara.ucl.R;

public class StatsCompBaseViewHolder$$ViewBinder<T extends StatsCompBaseViewHolder> extends StatsTableBaseViewHolder$$ViewBinder<T> {
  public void bind(Finder finder, T target, Object source) {
    // The divider and table are bound first, so a target has its base fields set before the
    // comparison views.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.stats_comp_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.stats_comp_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.stats_main_number, "field 'mainNumberView'");
    target.mainNumberView = finder.castView(view, R.id.stats_main_number, "field 'mainNumberView'");
    view = finder.findRequiredView(source, R.id.stats_average_comparison, "field 'avgComparisonView'");
    target.avgComparisonView = finder.castView(view, R.id.stats_average_comparison, "field 'avgComparisonView'");
    view = finder.findRequiredView(source, R.id.stats_average_legend_left, "field 'avgLegendLeft'");
    target.avgLegendLeft = finder.castView(view, R.id.stats_average_legend_left, "field 'avgLegendLeft'");
    view = finder.findRequiredView(source, R.id.stats_average_legend_right, "field 'avgLegendRight'");
    target.avgLegendRight = finder.castView(view, R.id.stats_average_legend_right, "field 'avgLegendRight'");
  }

  public void unbind(T target) {
    // Base references are cleared first, then the five comparison views.
    super.unbind(target);
    target.titleView = null;
    target.mainNumberView = null;
    target.avgComparisonView = null;
    target.avgLegendLeft = null;
    target.avgLegendRight = null;
  }
}
