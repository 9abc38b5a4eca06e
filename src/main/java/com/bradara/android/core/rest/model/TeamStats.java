/*
 * Holds one team statistic from a REST response: which stat it is, a label to show, and a numeric
 * value. It also reports whether all three are present.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

/**
 * REST response class for team stats based on EIDOS API.
 */
public class TeamStats
        implements Validatable {

    public StatsType type;
    public String typeDisplayName;
    /**
     * This is a boxed Float, so a missing value stays null and fails isValid instead of reading as
     * zero.
     */
    public Float value;

    @NonNull
    public StatsType getType() {
        return type;
    }

    @NonNull
    public String getTypeDisplayName() {
        return typeDisplayName;
    }

    @NonNull
    public Float getValue() {
        return value;
    }

    @Override
    public boolean isValid() {
        // All three fields must be set, and the label must also be non-empty. The @NonNull getters
        // return the fields as they are, so they keep that promise only for instances that pass
        // this check.
        return Validator.nonEmpty(typeDisplayName) && Validator.nonNull(value) && Validator.nonNull(type);
    }

    public enum StatsType {
        BALL_POSSESSION_PERC,
        GOALS_SCORED,
        ATTEMPTS,
        ATTEMPTS_ON,
        ATTEMPTS_OFF,
        SHOTS_BLOCKED,
        AGAINST_WOODWORK,
        PASSES_ATTEMPTED,
        PASSES_ACCURACY,
        PASSES_COMPLETED,
        PASSES_FAILED,
        RED_CARDS,
        YELLOW_CARDS,
        FOULS_COMMITTED,
        DANGEROUS_ATTACK,
        SAVES,
        CORNERS,
        OFFSIDES
    }
}
