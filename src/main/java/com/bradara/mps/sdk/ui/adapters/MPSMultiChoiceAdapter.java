/*
 * Turns a map of list items into an ArrayAdapter: the map's values become the rows in the map's
 * iteration order. A second map, keyed by item code, decides which rows show checked. The
 * protected constructor lets a subclass swap the row layout, and a null selection map turns check
 * marks off.
 */
package com.bradara.mps.sdk.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Checkable;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.models.MPSUIListItem;

import java.util.ArrayList;
import java.util.Map;

/**
 * Rows of a pick list with a check mark; the rows already selected show checked. The list filters
 * on the items' names.
 */
public class MPSMultiChoiceAdapter extends ArrayAdapter<MPSUIListItem> {

    private final Map<String, MPSUIListItem> selectedItems;

    public MPSMultiChoiceAdapter(Context context, Map<String, MPSUIListItem> allItems,
                                 Map<String, MPSUIListItem> selectedItems) {
        this(context, R.layout.mps_sdk_layout_multi_choice_item, allItems, selectedItems);
    }

    protected MPSMultiChoiceAdapter(Context context, int rowLayout, Map<String, MPSUIListItem> allItems,
                                    Map<String, MPSUIListItem> selectedItems) {
        // The values are copied into a new list, so the adapter's add, remove and filtering never
        // touch the caller's map; a null map gives an empty list.
        super(context, rowLayout, R.id.row_text,
                allItems != null ? new ArrayList<>(allItems.values()) : new ArrayList<MPSUIListItem>());
        this.selectedItems = selectedItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        View row = view.findViewById(R.id.row_text);
        // When a selection map exists, the checked state is set on every bind, so a recycled row
        // drops the previous item's state; an item with code "DE" shows checked only if
        // selectedItems has the key "DE".
        if (row instanceof Checkable && selectedItems != null) {
            ((Checkable) row).setChecked(selectedItems.containsKey(getItem(position).getCode()));
        }
        return view;
    }
}
