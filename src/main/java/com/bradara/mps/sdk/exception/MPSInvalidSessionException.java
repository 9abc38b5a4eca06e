package com.bradara.mps.sdk.exception;

/**
 * The consumer session could not be opened: no access code or no access token was given.
 */
public class MPSInvalidSessionException extends MPSRuntimeException {

    public MPSInvalidSessionException(String message) {
        super(message);
    }
}
