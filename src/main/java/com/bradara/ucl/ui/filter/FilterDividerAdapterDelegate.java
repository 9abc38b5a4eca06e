/*
 * Adapter delegate that claims every FilterAdapter.Divider item in the filter list and shows it as
 * a static divider row.
 */
package com.bradara.ucl.ui.filter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class FilterDividerAdapterDelegate extends AbsListItemAdapterDelegate<FilterAdapter.Divider, Object, FilterDividerViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return (item instanceof FilterAdapter.Divider);
    }

    @NonNull
    @Override
    public FilterDividerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return FilterDividerViewHolder.create(parent);
    }

    /**
     * There is nothing to bind: a divider carries no data, and its look comes only from the
     * inflated layout.
     */
    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.Divider item, @NonNull FilterDividerViewHolder viewHolder, @NonNull List<Object> payloads) {

    }
}
