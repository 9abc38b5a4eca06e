/*
 * Lets a filter header item appear in a mixed list: it claims items that are FilterHeaderTeaser,
 * creates the shared filtered-header holder with the click listener kept by the base class, and
 * binds that holder to the base class's filter property list rather than to the item.
 */
package com.bradara.ucl.ui.players.performance.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.FilterHeaderTeaser;
import com.bradara.ucl.ui.filter.BaseFilteredHeaderAdapterDelegate;
import com.bradara.ucl.ui.filter.FilteredHeaderViewHolder;

import java.util.List;

public class FilteredHeaderAdapterDelegate extends BaseFilteredHeaderAdapterDelegate<FilterHeaderTeaser, Object> {

    public FilteredHeaderAdapterDelegate(@Nullable View.OnClickListener filterPropertieClickListener) {
        super(filterPropertieClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object o, @NonNull List<Object> items, int position) {
        return o instanceof FilterHeaderTeaser;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHeaderTeaser filterHeaderTeaser, @NonNull FilteredHeaderViewHolder holder, @NonNull List<Object> payloads) {
        // The teaser argument is not read, so every header shows the same list.
        holder.bind(filterPropertieList);
    }

    @NonNull
    @Override
    public FilteredHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return FilteredHeaderViewHolder.create(parent, propertieFilterClickListener, false);
    }
}
