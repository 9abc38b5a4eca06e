/*
 * Extends the table binding with the six yellow and red card views. The super constructor binds
 * the table layout first, then this class binds its own fields. unbind clears them and then calls
 * the parent unbind, which clears the table layout.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

public class DisciplinaryStatsViewHolder_ViewBinding extends StatsTableBaseViewHolder_ViewBinding {
  public DisciplinaryStatsViewHolder target;

  @UiThread
  public DisciplinaryStatsViewHolder_ViewBinding(DisciplinaryStatsViewHolder target, View source) {
    // The super call must come first, so tableLayout is bound before the disciplinary views.
    super(target, source);

    this.target = target;

    target.yellowCardValueView = Utils.findRequiredViewAsType(source, R.id.stats_disci_yellow_card_value, "field 'yellowCardValueView'", TextView.class);
    target.yellowCardProgressView = Utils.findRequiredViewAsType(source, R.id.stats_disci_yellow_card_progress, "field 'yellowCardProgressView'", StatsComparisonProgressView.class);
    target.yellowCardAvgLegend = Utils.findRequiredViewAsType(source, R.id.stats_disci_yellow_card_average_legend, "field 'yellowCardAvgLegend'", TextView.class);
    target.redCardValueView = Utils.findRequiredViewAsType(source, R.id.stats_disci_red_card_value, "field 'redCardValueView'", TextView.class);
    target.redCardProgressView = Utils.findRequiredViewAsType(source, R.id.stats_disci_red_card_progress, "field 'redCardProgressView'", StatsComparisonProgressView.class);
    target.redCardAvgLegend = Utils.findRequiredViewAsType(source, R.id.stats_disci_red_card_average_legend, "field 'redCardAvgLegend'", TextView.class);
  }

  @Override
  public void unbind() {
    // This level keeps its own target separate from the parent's. A second unbind throws here,
    // before super.unbind runs.
    DisciplinaryStatsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yellowCardValueView = null;
    target.yellowCardProgressView = null;
    target.yellowCardAvgLegend = null;
    target.redCardValueView = null;
    target.redCardProgressView = null;
    target.redCardAvgLegend = null;

    // The parent unbind is marked @CallSuper and is the one that nulls tableLayout, so it must
    // stay last.
    super.unbind();
  }
}
