/*
 * Abstract base for filter header delegates. It keeps a click listener for property filters and
 * the current list of filter properties, which subclasses can use when binding
 * FilteredHeaderViewHolder rows.
 */
package com.bradara.ucl.ui.filter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.helper.FilterProperty;

import java.util.List;

public abstract class BaseFilteredHeaderAdapterDelegate<I extends T, T> extends AbsListItemAdapterDelegate<I, T, FilteredHeaderViewHolder> {

    /**
     * Set once at construction and may be null.
     */
    public final View.OnClickListener propertieFilterClickListener;
    @Nullable
    public List<FilterProperty> filterPropertieList;

    public BaseFilteredHeaderAdapterDelegate(@Nullable View.OnClickListener propertieFilterClickListener) {
        this.propertieFilterClickListener = propertieFilterClickListener;
    }

    /**
     * Replaces the list reference only; no adapter is notified here, so visible rows keep their
     * old state until something rebinds them.
     */
    public void setFilterProperties(@NonNull List<FilterProperty> filterProperties) {
        this.filterPropertieList = filterProperties;
    }
}
