package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;

public interface FilterProperty {

    String getFilterId();

    /**
     * Values getFilter may return to mark which of the two filters is preselected.
     */
    int FILTER_A = 0;
    int FILTER_B = 1;

    /**
     * Defines preselected filter, e.g. {@link #FILTER_A} or {@link #FILTER_B}
     *
     * @return preselected filter
     */
    int getFilter();

    /**
     * The context may be null.
     */
    String getFilterDisplayName(@Nullable Context context);

    @Nullable
    TeamLogoHolder getLogoHolder();

}
