/*
 * Handles every HighlightsFilterAdapter.Divider marker in the filter list and renders it with a
 * FilterDividerViewHolder. Binding does nothing because the divider carries no data.
 */
package com.bradara.ucl.ui.highlights.filter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

import java.util.List;

public class FilterDividerAdapterDelegate extends AbsListItemAdapterDelegate<HighlightsFilterAdapter.Divider, Object, FilterDividerViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Matching on the marker class is what sends Divider items here rather than to the team
        // delegate, which only accepts TeamTeaser.
        return item instanceof HighlightsFilterAdapter.Divider;
    }

    @Override
    protected void onBindViewHolder(@NonNull HighlightsFilterAdapter.Divider item, @NonNull FilterDividerViewHolder holder) {
        // Do nothing since our view is static
    }

    @NonNull
    @Override
    public FilterDividerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return FilterDividerViewHolder.create(parent);
    }
}
