package com.bradara.mps.sdk.ui.viewholder;

import android.view.ViewGroup;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.model.MPSGender;

import java.util.Arrays;

/**
 * Gender picker of a form: a spinner of the genders' names, in the order of {@link MPSGender}'s
 * values after NONE; nothing picked reads as NONE.
 */
public class MPSGenderHolder extends MPSStringSpinnerHolder {

    public MPSGenderHolder(ViewGroup parent) {
        super(parent, Arrays.asList(parent.getResources().getStringArray(R.array.mps_sdk_array_genders)),
                R.string.mps_sdk_label_gender);
    }

    /** The spinner's first row is the "nothing selected" row, so row n is gender value n. */
    public MPSGender getGender() {
        MPSGender gender = MPSGender.fromInt(getSelection());
        return gender != null ? gender : MPSGender.NONE;
    }

    public void setGender(MPSGender gender) {
        setSelection(gender != null ? gender.toInt() : 0);
    }
}
