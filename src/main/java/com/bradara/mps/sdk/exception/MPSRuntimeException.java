package com.bradara.mps.sdk.exception;

/**
 * Base of every error the SDK reports to a {@link com.bradara.mps.sdk.callback.MPSResponseCallback}.
 */
public class MPSRuntimeException extends RuntimeException {

    public MPSRuntimeException() {
        super();
    }

    public MPSRuntimeException(String message) {
        super(message);
    }

    public MPSRuntimeException(Throwable cause) {
        super(cause);
    }
}
