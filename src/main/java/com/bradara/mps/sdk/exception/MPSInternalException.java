package com.bradara.mps.sdk.exception;

/**
 * Wraps an unexpected failure inside the SDK.
 */
public class MPSInternalException extends MPSRuntimeException {

    public MPSInternalException(Throwable cause) {
        super(cause);
    }
}
