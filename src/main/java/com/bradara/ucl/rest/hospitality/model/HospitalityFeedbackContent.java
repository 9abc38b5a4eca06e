/*
 * Carries a feedback title and an on/off flag from JSON. isValid looks only at the title, so the
 * flag plays no part in validity. A missing enable_feedback key leaves the primitive at its
 * default of false.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class HospitalityFeedbackContent implements Validatable {

    @SerializedName("feedback_title")
    String title;

    @SerializedName("enable_feedback")
    boolean enableFeedback;

    @NonNull
    public String getTitle() {
        return title;
    }

    public boolean enableFeedback() {
        return enableFeedback;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(title);
    }

}
