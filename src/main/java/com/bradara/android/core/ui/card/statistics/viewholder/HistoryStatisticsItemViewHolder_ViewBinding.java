/*
 * Links HistoryStatisticsItemViewHolder's statisticsView field to the StatisticsCardInnerRowView
 * with id statistics_view inside source, and clears it on unbind. Only the two-argument
 * constructor exists, so callers must pass the view to search; a second unbind throws
 * IllegalStateException because target is nulled on the first.
 */
package com.bradara.android.core.ui.card.statistics.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.card.statistics.view.StatisticsCardInnerRowView;

public class HistoryStatisticsItemViewHolder_ViewBinding implements Unbinder {
    public HistoryStatisticsItemViewHolder target;

    @UiThread
    public HistoryStatisticsItemViewHolder_ViewBinding(HistoryStatisticsItemViewHolder target, View source) {
        this.target = target;

        target.statisticsView = Utils.findRequiredViewAsType(source, R.id.statistics_view, "field 'statisticsView'", StatisticsCardInnerRowView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryStatisticsItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statisticsView = null;
    }
}
