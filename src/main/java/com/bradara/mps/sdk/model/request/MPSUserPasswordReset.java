/*
 * Request body pairing an email with a reset code; both final.
 */
package com.bradara.mps.sdk.model.request;

public class MPSUserPasswordReset {

    private final String email;

    private final String code;

    public MPSUserPasswordReset(String email, String code) {
        this.email = email;
        this.code = code;
    }
}
