/*
 * Holds the fixture list parsed from the body's "data" field. getFixtureList runs it through
 * Validator.buildValidList on every call, and the response counts as valid only when that
 * resulting list passes Validator.nonEmpty.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class FixtureResponse implements Validatable {
    @SerializedName(value = "data")
    private List<Fixture> fixtureList;

    @NonNull
    public List<Fixture> getFixtureList() {
        return Validator.buildValidList(fixtureList);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getFixtureList());
    }
}
