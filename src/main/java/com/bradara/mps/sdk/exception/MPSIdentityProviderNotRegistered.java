/*
 * A MPSRuntimeException with no message, which callers tell apart by its type alone.
 */
package com.bradara.mps.sdk.exception;

public class MPSIdentityProviderNotRegistered extends MPSRuntimeException {

    public MPSIdentityProviderNotRegistered() {
        super();
    }
}
