/*
 * Middle link of the binding chain. The table binding runs first, then the title, main number and
 * comparison bar are bound. unbind clears these three and then defers to the table binding.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

public class StatsComparisonBaseViewHolder_ViewBinding extends StatsTableBaseViewHolder_ViewBinding {
  public StatsComparisonBaseViewHolder target;

  @UiThread
  public StatsComparisonBaseViewHolder_ViewBinding(StatsComparisonBaseViewHolder target, View source) {
    // The super call binds tableLayout before this level's views.
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.stats_comp_title, "field 'titleView'", TextView.class);
    target.mainNumberView = Utils.findRequiredViewAsType(source, R.id.stats_main_number, "field 'mainNumberView'", TextView.class);
    target.avgComparisonView = Utils.findRequiredViewAsType(source, R.id.stats_average_comparison, "field 'avgComparisonView'", StatsComparisonProgressView.class);
  }

  @Override
  public void unbind() {
    // This level has its own target. A second unbind throws here, before the parent is reached.
    StatsComparisonBaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mainNumberView = null;
    target.avgComparisonView = null;

    // It is called last because the parent's unbind is marked @CallSuper and clears tableLayout.
    super.unbind();
  }
}
