package com.bradara.mps.sdk.exception;

/**
 * The user cancelled the sign-in with an identity provider.
 */
public class MPSIDPLoginCancelledException extends MPSRuntimeException {

    public MPSIDPLoginCancelledException(String message) {
        super(message);
    }
}
