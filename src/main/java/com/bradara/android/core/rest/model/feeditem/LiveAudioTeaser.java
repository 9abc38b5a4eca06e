/*
 * A BaseTeaser for live audio with home and away teams. Each team getter passes the field through
 * Validator.validOrNull, and hasTeams is true only when both getters return non-null; isValid
 * always returns true.
 */
package com.bradara.android.core.rest.model.feeditem;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class LiveAudioTeaser extends BaseTeaser implements Validatable {

    public TeamTeaser homeTeam;
    public TeamTeaser awayTeam;

    public @Nullable
    TeamTeaser getAwayTeam() {
        return Validator.validOrNull(awayTeam);
    }

    public @Nullable
    TeamTeaser getHomeTeam() {
        return Validator.validOrNull(homeTeam);
    }

    public boolean hasTeams() {
        return getHomeTeam() != null && getAwayTeam() != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
