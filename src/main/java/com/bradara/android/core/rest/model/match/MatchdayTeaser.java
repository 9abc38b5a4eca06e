/*
 * Holds a matchday's id and the id of its competition, and reports itself valid through
 * Validatable.
 */
package com.bradara.android.core.rest.model.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class MatchdayTeaser implements Validatable {

    public String competitionId;
    public String id;

    @Nullable
    public String getCompetitionId() {
        return competitionId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Override
    public boolean isValid() {
        // Only id is checked, so a null competitionId still passes.
        return Validator.nonNull(id);
    }
}
