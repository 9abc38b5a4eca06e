/*
 * Fills the spinner from a fixed list of strings and reads the chosen string back as the input
 * value.
 */
package com.bradara.mps.sdk.ui.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.adapters.MPSNothingSelectedAdapter;

import java.util.List;

public class MPSStringSpinnerHolder extends MPSSpinnerHolder {
    private Context context;
    private List<String> itemsList;
    private int labelStringId;

    public MPSStringSpinnerHolder(ViewGroup parent, List<String> itemsList, int labelStringId) {
        super(parent);
        this.context = parent.getContext();
        this.itemsList = itemsList;
        this.labelStringId = labelStringId;
    }

    @Override
    protected int getSpinnerLabel() {
        return labelStringId;
    }

    @Override
    protected SpinnerAdapter getAdapter() {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, R.layout.mps_sdk_layout_spinner_item, itemsList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return new MPSNothingSelectedAdapter(adapter, context);
    }

    @Override
    public String getInputValue() {
        return (String) getSpinner().getSelectedItem();
    }
}
