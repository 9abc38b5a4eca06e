/*
 * No message or cause is set, so the class alone identifies the error.
 */
package com.bradara.mps.sdk.exception;

public class MPSInvalidRequestException extends MPSRuntimeException {

    public MPSInvalidRequestException() {
        super();
    }
}
