/*
 * Looks up StatsComparisonProgressView's label layouts and texts, bar containers and bars, and
 * legend views by resource id under a source view, and nulls them again on unbind. The view's
 * methods, such as displayValues, onMeasure and displayLegend, read these fields directly, so they
 * rely on binding having run and on unbind not having been called. The binding keeps its target
 * reference until unbind clears it.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StatsComparisonProgressView_ViewBinding implements Unbinder {
  public StatsComparisonProgressView target;

  @UiThread
  public StatsComparisonProgressView_ViewBinding(StatsComparisonProgressView target) {
    // The single-argument form searches the target view itself for the child ids.
    this(target, target);
  }

  @UiThread
  public StatsComparisonProgressView_ViewBinding(StatsComparisonProgressView target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view has the wrong type, so one absent child
    // fails the whole binding.
    target.textOneLayout = Utils.findRequiredViewAsType(source, R.id.stats_comp_progress_text_one_layout, "field 'textOneLayout'", LinearLayout.class);
    target.textOneView = Utils.findRequiredViewAsType(source, R.id.stats_comp_progress_text_one, "field 'textOneView'", TextView.class);
    target.valueOneLayout = Utils.findRequiredViewAsType(source, R.id.stats_comp_progress_value_one_layout, "field 'valueOneLayout'", PercentFrameLayout.class);
    // The bars are bound as plain View because only their layout params are used; the view casts
    // those params to PercentLayoutParams when it sets widths.
    target.valueOneView = Utils.findRequiredView(source, R.id.stats_comp_progress_value_one, "field 'valueOneView'");
    target.valueTwoLayout = Utils.findRequiredViewAsType(source, R.id.stats_comp_progress_value_two_layout, "field 'valueTwoLayout'", PercentFrameLayout.class);
    target.valueTwoView = Utils.findRequiredView(source, R.id.stats_comp_progress_value_two, "field 'valueTwoView'");
    target.textTwoLayout = Utils.findRequiredViewAsType(source, R.id.stats_comp_progress_text_two_layout, "field 'textTwoLayout'", LinearLayout.class);
    target.textTwoView = Utils.findRequiredViewAsType(source, R.id.stats_comp_progress_text_two, "field 'textTwoView'", TextView.class);
    target.avgLegendLeft = Utils.findRequiredViewAsType(source, R.id.stats_average_legend_left, "field 'avgLegendLeft'", TextView.class);
    target.avgLegendRight = Utils.findRequiredViewAsType(source, R.id.stats_average_legend_right, "field 'avgLegendRight'", TextView.class);
    target.viewGroupLegends = Utils.findRequiredViewAsType(source, R.id.stats_comp_desc_text_root, "field 'viewGroupLegends'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsComparisonProgressView target = this.target;
    // Unbinding twice throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding stops
    // referring to the view.
    this.target = null;

    target.textOneLayout = null;
    target.textOneView = null;
    target.valueOneLayout = null;
    target.valueOneView = null;
    target.valueTwoLayout = null;
    target.valueTwoView = null;
    target.textTwoLayout = null;
    target.textTwoView = null;
    target.avgLegendLeft = null;
    target.avgLegendRight = null;
    target.viewGroupLegends = null;
  }
}
