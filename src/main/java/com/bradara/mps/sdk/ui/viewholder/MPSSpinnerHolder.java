/*
 * Wraps a spinner and its label, both found inside a parent view, and gives subclasses two hooks:
 * one for the label's string resource and one for the adapter. Call configure only after
 * construction, so the hooks run once the subclass has set its own fields.
 */
package com.bradara.mps.sdk.ui.viewholder;

import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bradara.mps.sdk.R;

public abstract class MPSSpinnerHolder implements MPSInputDataHolder {

    private Spinner spinner;
    private TextView labelTextView;

    public MPSSpinnerHolder(ViewGroup parent) {
        this.spinner = (Spinner) parent.findViewById(R.id.spinner_input);
        labelTextView = (TextView) parent.findViewById(R.id.tv_label);
    }

    @Override
    public void setId(int index) {
        this.spinner.setId(index);
        this.labelTextView.setId(index + 1);
    }

    @Override
    public void configure() {
        this.labelTextView.setText(getSpinnerLabel());
        this.spinner.setAdapter(getAdapter());
    }

    protected abstract int getSpinnerLabel();

    protected abstract SpinnerAdapter getAdapter();

    public Spinner getSpinner() {
        return spinner;
    }

    public int getSelection() {
        return spinner.getSelectedItemPosition();
    }

    public void setSelection(int selection) {
        this.spinner.setSelection(selection);
    }
}
