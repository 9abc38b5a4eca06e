/*
 * Holds one image url from JSON. getUrl returns the raw field unchanged, and isValid hands that
 * same field to Validator.nonEmpty.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.support.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class HospitalityContentImage implements Validatable {

    String url;

    @NonNull
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(url);
    }

}
