/*
 * Carries the overall voting phase reported by the status endpoint as one of a fixed set of enum
 * values. The response is valid whenever a status was parsed, whichever value it is.
 */
package com.bradara.ucl.rest.mvp.model;

import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

public class MvpStatusResponse implements Validatable {
    private Status status;

    public Status getStatus() {
        return status;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(status);
    }

    public static enum Status {
        PRE_COMPETITION,
        POTM_COUNTDOWN,
        POTM_UPCOMING,
        POTM_VOTING,
        POTW_COUNTDOWN,
        POTW_UPCOMING,
        POTW_VOTING,
        POTW_RESULTS
    }
}
