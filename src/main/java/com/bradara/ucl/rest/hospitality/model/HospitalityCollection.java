/*
 * Wraps a list of Validatable entries. getEntries returns the raw list after passing it through
 * Validator.buildValidList, and isValid judges the whole collection on that result rather than on
 * the raw field.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.support.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class HospitalityCollection<T extends Validatable> implements Validatable {

    List<T> entries;

    @NonNull
    public List<T> getEntries() {
        return Validator.buildValidList(entries);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getEntries());
    }

}
