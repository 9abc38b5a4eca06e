/*
 * Shows a given list of MPSLanguage objects in a spinner with a given label, and reports the
 * selected language as its input value. The list order is the spinner order, which lets
 * setSelection turn a language code into a spinner position.
 */
package com.bradara.mps.sdk.ui.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.model.MPSLanguage;

import java.util.List;

public class MPSLanguagesHolder extends MPSSpinnerHolder {
    private Context context;
    private List<MPSLanguage> mpsLanguages;
    private int labelStringId;

    public MPSLanguagesHolder(ViewGroup rootView, List<MPSLanguage> mpsLanguages, int labelStringId) {
        super(rootView);
        this.context = rootView.getContext();
        this.mpsLanguages = mpsLanguages;
        this.labelStringId = labelStringId;
    }

    @Override
    protected int getSpinnerLabel() {
        return labelStringId;
    }

    @Override
    protected SpinnerAdapter getAdapter() {
        ArrayAdapter<MPSLanguage> adapter = new ArrayAdapter<>(
                context,
                R.layout.mps_sdk_layout_spinner_item,
                mpsLanguages);
        // The closed spinner uses the SDK item layout, while the open list uses the platform
        // dropdown layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return adapter;
    }

    @Override
    public MPSLanguage getInputValue() {
        // The cast holds while the spinner uses the adapter from getAdapter, whose items are all
        // MPSLanguage.
        return (MPSLanguage) getSpinner().getSelectedItem();
    }

    /**
     * Method that forces selection over a specific element in drop down by languageCode
     * @param languageCode the language code to select
     */
    public void setSelection(String languageCode) {
        int counter = 0;
        for(MPSLanguage language : mpsLanguages) {
            // Codes match ignoring case, and only the first match is selected; with no match the
            // selection stays as it was, and a null languageCode throws a NullPointerException.
            if(languageCode.equalsIgnoreCase(language.getLanguageCode())) {
                getSpinner().setSelection(counter);
                break;
            }
            counter++;
        }
    }
}
