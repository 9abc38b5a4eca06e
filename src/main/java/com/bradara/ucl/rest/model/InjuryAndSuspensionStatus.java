/*
 * Holds one health status entry: a status enum, its display text and an optional suspension flag.
 * The flag, when true, overrides the stored status in both the getter and validation.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

@DisableJsonRequired
public class InjuryAndSuspensionStatus implements Validatable {

    public InjuryAndSuspensionStatus() {

    }

    public enum Type {
        INJURED, DOUBTFUL, SUSPENDED
    }

    private Type healthStatus;
    private String healthStatusDisplayName;
    /**
     * A Boolean rather than a boolean, so it may be absent; null is treated the same as false.
     */
    private Boolean isSuspended;

    public Type getHealthStatus() {
        // For example, healthStatus INJURED with isSuspended true gives SUSPENDED, while
        // isSuspended null or false gives INJURED.
        return Validator.nonNull(isSuspended) && isSuspended ? Type.SUSPENDED : healthStatus;
    }


    public String getHealthStatusDisplayName() {
        return healthStatusDisplayName;
    }

    @Override
    public boolean isValid() {
        // Checks the derived status, so an entry with a null healthStatus but isSuspended true
        // still passes if it has a non-empty display name.
        return Validator.nonNull(getHealthStatus()) && Validator.nonEmpty(healthStatusDisplayName);
    }
}
