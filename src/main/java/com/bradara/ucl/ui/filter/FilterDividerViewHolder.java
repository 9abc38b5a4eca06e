/*
 * View holder for the static divider row in the filter list, with a factory that inflates its
 * layout.
 */
package com.bradara.ucl.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

public class FilterDividerViewHolder extends BaseViewHolder {

    public FilterDividerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static FilterDividerViewHolder create(@NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to the RecyclerView.
        return new FilterDividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.highlights_filter_item_divider, parent, false));
    }

}
