/*
 * Describes a player's injury or suspension; getHealthStatus lets a true suspension flag override
 * the stored type, and isValid checks that derived type plus a non-empty display name.
 */
package com.bradara.android.core.rest.model.player;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class InjuryAndSuspensionStatus implements Validatable {

    private Type   healthStatus;
    private String healthStatusDisplayName;
    private Boolean isSuspended;

    @NonNull
    public Type getHealthStatus() {
        // isSuspended may be null, so it is checked before unboxing; suspension wins even when
        // healthStatus is null.
        if (Validator.nonNull(isSuspended) && isSuspended) {
            return Type.SUSPENDED;
        }
        return healthStatus;
    }

    @NonNull
    public String getHealthStatusDisplayName() {
        return healthStatusDisplayName;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(this.getHealthStatus())
                && Validator.nonEmpty(this.healthStatusDisplayName);
    }

    public enum Type {
        INJURED, DOUBTFUL, SUSPENDED;
    }

}
