/*
 * Describes one season of a competition as a year string plus a Status. It counts as valid only
 * when the year is non-empty and a status is set.
 */
package com.bradara.android.core.rest.model.competition;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

/**
 * A season of a competition at UEFA.
 */
@Parcel
public class Season implements Validatable {

    /**
     * Status of the season.
     */
    public enum Status {
        /**
         * UNKNOWN is a real constant, so a season with UNKNOWN status still passes isValid; only a
         * null status fails.
         */
        UNKNOWN, ACTIVE, INACTIVE
    }

    public String seasonYear;

    public Status status;

    @NonNull
    public String getSeasonYear() {

        return seasonYear;
    }

    @NonNull
    public Status getStatus() {

        return status;
    }

    @Override
    public boolean isValid() {

        return Validator.nonEmpty(seasonYear)
                && Validator.nonNull(status);
    }
}
