/*
 * Decorates any SpinnerAdapter by adding one to each of its positions, and answers the added
 * position itself. Data-set observers and emptiness go straight to the wrapped adapter, so that
 * adapter's change notifications still refresh the spinner. All rows share one view type.
 */
package com.bradara.mps.sdk.ui.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bradara.mps.sdk.R;

/**
 * Wraps a spinner's adapter with a first "nothing selected" row, so a spinner starts without a
 * choice: row 0 is that row and has no item, row n is the wrapped adapter's row n - 1.
 */
public class MPSNothingSelectedAdapter implements SpinnerAdapter {

    private final SpinnerAdapter adapter;
    private final Context context;

    public MPSNothingSelectedAdapter(SpinnerAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh placeholder each time instead of reusing convertView, because with a
        // single view type convertView may be a wrapped row.
        if (position == 0) {
            TextView view = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.mps_sdk_layout_spinner_item, parent, false);
            view.setText(R.string.mps_sdk_label_default_spinner_item);
            return view;
        }
        // Passes null instead of convertView, so the wrapped adapter never receives the
        // placeholder view to recycle.
        return adapter.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The "nothing selected" row is not offered in the drop-down.
        return position == 0 ? new View(context) : adapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public int getCount() {
        // One more than the wrapped count: 5 wrapped rows give 6, and an empty wrapped adapter
        // still gives 1.
        return adapter.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Null for the placeholder, so reading the selection gives null until a real row is
        // picked; position 3 returns wrapped item 2.
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the shifted positions themselves, not the wrapped adapter's ids.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Reports the wrapped adapter's emptiness without counting the placeholder, so a count of
        // 1 still reads as empty.
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Change notifications reach the spinner only from the wrapped adapter, since this class
        // fires none of its own.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
