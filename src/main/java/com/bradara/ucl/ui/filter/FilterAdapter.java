/*
 * RecyclerView adapter for the filter list. Its items are a mixed list of FilterProperty rows and
 * Divider markers, and each kind is routed to its own delegate. The set of selected properties
 * lives in the property delegate, and both setters redraw the whole list.
 */
package com.bradara.ucl.ui.filter;

import android.view.View;

import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.bradara.android.core.helper.FilterProperty;

import java.util.List;

public class FilterAdapter extends ListDelegationAdapter<List<Object>> {

    public final FilterPropertyAdapterDelegate filterPropertieAdapterDelegate;

    /**
     * Empty marker type; each instance placed in the items becomes one divider row.
     */
    public static class Divider {}

    public FilterAdapter(@Nullable View.OnClickListener propertiFilterClickListener) {
        this.filterPropertieAdapterDelegate = new FilterPropertyAdapterDelegate(propertiFilterClickListener);

        // Each item matches at most one of these delegates, because a Divider is never a
        // FilterProperty. Items of any other type match neither.
        this.delegatesManager
            .addDelegate(filterPropertieAdapterDelegate)
            .addDelegate(new FilterDividerAdapterDelegate());
    }

    public void setFilteredProperties(List<FilterProperty> filterProperties) {
        this.filterPropertieAdapterDelegate.setFilteredPropertyList(filterProperties);
        // A full refresh is used because the checked state of any visible row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<Object> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }
}
