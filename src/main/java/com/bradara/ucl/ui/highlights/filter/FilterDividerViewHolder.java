/*
 * Holds the static divider row of the highlights filter list; create inflates the divider layout
 * against the parent without attaching it, leaving the list to attach it.
 */
package com.bradara.ucl.ui.highlights.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class FilterDividerViewHolder extends BaseViewHolder {

    private FilterDividerViewHolder(View itemView) {
        super(itemView);
    }

    public static FilterDividerViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.highlights_filter_item_divider, parent, false);
        return new FilterDividerViewHolder(view);
    }
}
