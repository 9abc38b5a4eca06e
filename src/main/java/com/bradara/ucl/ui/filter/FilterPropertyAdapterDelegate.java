/*
 * Adapter delegate for FilterProperty rows in the filter list. It inflates
 * FilterPropertyViewHolder rows and binds each one with the shared checkbox listener and a flag
 * for whether the property is in the current filtered list. FilterAdapter updates that list
 * through setFilteredPropertyList before it refreshes the rows.
 */
package com.bradara.ucl.ui.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.helper.FilterProperty;

import java.lang.ref.WeakReference;
import java.util.List;

public class FilterPropertyAdapterDelegate extends AbsListItemAdapterDelegate<FilterProperty, Object, FilterPropertyViewHolder> {

    @NonNull
    public final WeakReference<View.OnClickListener> checkboxClickListenerReference;
    @Nullable
    public List<FilterProperty> filteredPropertyList;

    public FilterPropertyAdapterDelegate(@Nullable View.OnClickListener checkboxClickListener) {
        this.checkboxClickListenerReference = new WeakReference<>(checkboxClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return (item instanceof FilterProperty);
    }

    @NonNull
    @Override
    public FilterPropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return FilterPropertyViewHolder.create(parent);
    }

    /**
     * A null list means no property is filtered. The list is kept by reference.
     */
    public void setFilteredPropertyList(@Nullable List<FilterProperty> filteredPropertyList) {
        this.filteredPropertyList = filteredPropertyList;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterProperty item, @NonNull FilterPropertyViewHolder viewHolder, @NonNull List<Object> payloads) {
        View.OnClickListener checkboxClickListener = checkboxClickListenerReference.get();
        // Membership relies on the list's contains, which compares with FilterProperty.equals. For
        // example, with the list [A, B], property A binds checked and property C binds unchecked.
        boolean isFiltered = (filteredPropertyList != null && filteredPropertyList.contains(item));
        viewHolder.bind(item, checkboxClickListener, isFiltered);
    }

}
