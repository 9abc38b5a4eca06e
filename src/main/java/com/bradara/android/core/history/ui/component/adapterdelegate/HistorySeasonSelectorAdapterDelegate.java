/*
 * Claims HistorySeasonSelectorImpl items and shows each one in a HistorySeasonViewHolder, passing
 * the one ClickListener given at construction to every bind.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistorySeasonSelectorImpl;
import com.bradara.android.core.history.ui.component.viewholder.season.HistorySeasonViewHolder;

import java.util.List;

/**
 * Shows the overview's season selector.
 */
public class HistorySeasonSelectorAdapterDelegate extends AbsListItemAdapterDelegate<HistorySeasonSelectorImpl, Object, HistorySeasonViewHolder> {

    @NonNull
    private final HistorySeasonViewHolder.ClickListener listener;

    public HistorySeasonSelectorAdapterDelegate(@NonNull HistorySeasonViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Only HistorySeasonSelectorImpl instances pass, which keeps valid the cast that
        // AbsListItemAdapterDelegate makes before onBindViewHolder; any other item is left to
        // other delegates.
        return item instanceof HistorySeasonSelectorImpl;
    }

    @NonNull
    @Override
    public HistorySeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return HistorySeasonViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull HistorySeasonSelectorImpl item, @NonNull HistorySeasonViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored; each bind sets the selector's full state again.
        holder.bind(item, listener);
    }
}
