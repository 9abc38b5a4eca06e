/*
 * Holds one competition from a REST response as an id string and a display name. It is valid only
 * when both are non-empty and the id is all digits. Competitions sort by the id's numeric value.
 */
package com.bradara.android.core.rest.model.competition;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

/**
 * Response of competitions endpoint. Represents one competition.
 */
@Parcel
public class CompetitionResponse implements Validatable, Comparable<CompetitionResponse> {

    public String id;

    public String displayName;

    @NonNull
    private Integer getIdAsInteger() {

        // Throws NumberFormatException unless id is digits within int range, so compare only
        // instances that passed isValid.
        return Integer.parseInt(id);
    }

    @NonNull
    public String getDisplayName() {

        return displayName;
    }

    @NonNull
    public String getId() {

        return id;
    }

    @Override
    public boolean isValid() {

        return Validator.nonEmpty(id)
                && Validator.nonEmpty(displayName)
                && id.matches("\\d+");
    }

    @Override
    public int compareTo(@NonNull CompetitionResponse other) {

        // Compares by number, not text, so id "9" sorts before id "10".
        return getIdAsInteger().compareTo(other.getIdAsInteger());
    }
}
