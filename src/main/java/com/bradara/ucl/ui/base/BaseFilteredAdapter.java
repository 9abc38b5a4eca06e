package com.bradara.ucl.ui.base;

import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.rest.model.FilterHeaderTeaser;
import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.ucl.ui.filter.BaseFilteredHeaderAdapterDelegate;

import java.util.List;

/**
 *  Basic Filterable adapter class in order to retrieve filterProperties on setFilterProperties.
 *  Every adapter that can react on filtered properties should extend this class.
 */
public abstract class BaseFilteredAdapter<T> extends AnimatedDelegationAdapter<T> {

    public BaseFilteredHeaderAdapterDelegate baseFilteredHeaderAdapterDelegate;

    /**
     * Passes the filters to the header delegate, which must already be set. It then redraws only
     * the FilterHeaderTeaser rows and leaves other items untouched.
     */
    public void setFilteredProperties(final List<FilterProperty> filterProperties) {
        baseFilteredHeaderAdapterDelegate.setFilterProperties(filterProperties);
        //notify Adapter to refresh changed filter items
        for (Object item : (List<?>) getItems()) {
            if (item instanceof FilterHeaderTeaser) {
                notifyItemChanged(((List<?>) getItems()).indexOf(item));
            }
        }
    }
}
