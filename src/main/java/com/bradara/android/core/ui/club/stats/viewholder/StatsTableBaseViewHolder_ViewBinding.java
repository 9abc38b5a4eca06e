/*
 * Root of the stats binding chain. It binds the table layout from the stats_table id and clears it
 * on unbind. Subclass bindings call this constructor first and this unbind last.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StatsTableBaseViewHolder_ViewBinding implements Unbinder {
  public StatsTableBaseViewHolder target;

  @UiThread
  public StatsTableBaseViewHolder_ViewBinding(StatsTableBaseViewHolder target, View source) {
    this.target = target;

    // This throws if source has no stats_table view or that view is not a TableLayout.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.stats_table, "field 'tableLayout'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target makes any second unbind throw instead of passing silently.
    StatsTableBaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
  }
}
