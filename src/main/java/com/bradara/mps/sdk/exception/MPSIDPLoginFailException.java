package com.bradara.mps.sdk.exception;

/**
 * Sign-in with an identity provider (Facebook, Google+, ...) failed.
 */
public class MPSIDPLoginFailException extends MPSRuntimeException {

    public MPSIDPLoginFailException(String message) {
        super(message);
    }

    public MPSIDPLoginFailException(Throwable cause) {
        super(cause);
    }
}
