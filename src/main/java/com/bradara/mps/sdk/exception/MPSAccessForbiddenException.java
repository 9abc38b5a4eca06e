/*
 * Carries no message or cause, so only its type tells callers which error occurred.
 */
package com.bradara.mps.sdk.exception;

public class MPSAccessForbiddenException extends MPSRuntimeException {

    public MPSAccessForbiddenException() {
        super();
    }
}
