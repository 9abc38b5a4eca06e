/*
 * Extends MPSRuntimeException without a message or cause and is identified by its type.
 */
package com.bradara.mps.sdk.exception;

public class MPSSDKNotInitializedException extends MPSRuntimeException {

    public MPSSDKNotInitializedException() {
        super();
    }
}
