/*
 * Adapts a list of filter options for a spinner. getView draws the closed spinner with the
 * spinner_filter_options layout and finds its text view by id. getDropDownView draws each
 * drop-down row with a layout whose root is itself a TextView. Both show the option's title
 * resource.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;

import java.util.List;

/**
 * Spinner adapter for the filter options of a match list. The closed spinner and the drop-down use different layouts.
 */
public class FilterAdapter extends ArrayAdapter<FilterOption> {

    public FilterAdapter(@NonNull Context context, @NonNull List<FilterOption> filterOptions) {
        // The framework layout passed here is never inflated, because both view methods below
        // inflate their own layouts.
        super(context, android.R.layout.simple_spinner_item);
        addAll(filterOptions);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled row when given one. The cast holds only because this layout's root
        // is a TextView.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checked_filter_option, parent, false);
        ((TextView) view).setText(getItem(position).getTitleStringRes());
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The closed view's layout wraps its text, so the text view is looked up by id instead of
        // cast.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_filter_options, parent, false);
        TextView spinnerItemText = view.findViewById(R.id.spinner_text_view);
        spinnerItemText.setText(getItem(position).getTitleStringRes());
        return view;
    }
}
