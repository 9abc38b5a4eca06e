/*
 * Identifies a competition by id and display name. It can be parcelled through Parceler and counts
 * as valid only when both strings are non-empty.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class CompetitionTeaser implements Validatable {

    public String id;
    public String displayName;

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) && Validator.nonEmpty(displayName);
    }
}
