/*
 * Connects statistics cards to an adapter whose items are of mixed types. Items that are a
 * StatisticsViewModel get a StatisticsCardViewHolder, which shows them through display.
 */
package com.bradara.android.core.ui.card.statistics;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradara.android.core.ui.card.statistics.viewholder.StatisticsCardViewHolder;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsViewModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Shows the StatisticsViewModel items of a mixed list as statistics cards.
 */
public class StatisticsCardAdapterDelegate extends AbsListItemAdapterDelegate<StatisticsViewModel, Object, StatisticsCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Only the item's type decides; the list and the position are not used.
        return item instanceof StatisticsViewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsViewModel item, @NonNull StatisticsCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, partial or not, redraws the whole card.
        viewHolder.display(item);
    }

    @NonNull
    @Override
    public StatisticsCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return StatisticsCardViewHolder.create(parent);
    }
}
