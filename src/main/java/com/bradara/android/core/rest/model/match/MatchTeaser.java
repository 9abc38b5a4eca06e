/*
 * Match with its competition teaser added; getCompetition returns that teaser only when Validator
 * accepts it, otherwise null.
 */
package com.bradara.android.core.rest.model.match;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.CompetitionTeaser;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
@Deprecated
public class MatchTeaser extends Match {

    /**
     * How much of each match the match service sends back.
     */
    public enum Style {
        SHORT
    }

    /**
     * Raw field that may hold an invalid teaser; getCompetition filters it.
     */
    public CompetitionTeaser competition;

    @Nullable
    public CompetitionTeaser getCompetition() {
        return Validator.validOrNull(competition);
    }
}
