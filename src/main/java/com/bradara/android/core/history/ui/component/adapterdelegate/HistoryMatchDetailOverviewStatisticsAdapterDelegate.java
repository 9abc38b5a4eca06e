/*
 * Shows the statistics segment of a historic match overview. Items of
 * HistoryMatchDetailOverviewStatisticsViewModel get a StatisticsSegmentViewHolder, and binding
 * passes only the view model's segment statistics list rather than the model itself.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryMatchDetailOverviewStatisticsViewModel;
import com.bradara.android.core.ui.matchdetail.statistics.StatisticsSegmentViewHolder;

import java.util.List;

public class HistoryMatchDetailOverviewStatisticsAdapterDelegate extends AbsListItemAdapterDelegate<HistoryMatchDetailOverviewStatisticsViewModel, Object, StatisticsSegmentViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof HistoryMatchDetailOverviewStatisticsViewModel;
    }

    @NonNull
    @Override
    public StatisticsSegmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder class builds its own view from the parent, so layout inflation lives there
        // and not in this delegate.
        return StatisticsSegmentViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryMatchDetailOverviewStatisticsViewModel item, @NonNull StatisticsSegmentViewHolder statisticsSegmentViewHolder, @NonNull List<Object> payloads) {
        // The holder sees only the list returned by listSegmentStatistics, so any other data on
        // the view model never reaches the card.
        statisticsSegmentViewHolder.bind(item.listSegmentStatistics());
    }
}
