/*
 * Shows the filter header row for every FilterHeaderTeaser, passing the click listener given at
 * construction into each holder it creates. What the row shows comes from the base class field
 * filterPropertieList, not from the teaser.
 */
package com.bradara.ucl.ui.highlights;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.FilterHeaderTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.ucl.ui.filter.BaseFilteredHeaderAdapterDelegate;
import com.bradara.ucl.ui.filter.FilteredHeaderViewHolder;

import java.util.List;

public class FilteredHeaderAdapterDelegate extends BaseFilteredHeaderAdapterDelegate<FilterHeaderTeaser, BaseTeaser> {

    public FilteredHeaderAdapterDelegate(@Nullable View.OnClickListener propertieFilterClickListener) {
        super(propertieFilterClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull BaseTeaser item, @NonNull List<BaseTeaser> items, int position) {
        return item instanceof FilterHeaderTeaser;
    }

    @NonNull
    @Override
    public FilteredHeaderViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        // The listener may be null; it and the flag are handed to the holder unchanged.
        return FilteredHeaderViewHolder.create(parent, propertieFilterClickListener, true);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHeaderTeaser item, @NonNull FilteredHeaderViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The teaser carries nothing used here, so every filter header binds the same shared
        // property list.
        viewHolder.bind(filterPropertieList);
    }
}
