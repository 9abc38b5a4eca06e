/*
 * Has only a no-argument constructor, so getMessage returns null.
 */
package com.bradara.mps.sdk.exception;

public class MPSInternalServerException extends MPSRuntimeException {

    public MPSInternalServerException() {
        super();
    }
}
