/*
 * Request body pairing an email with a code; both are final.
 */
package com.bradara.mps.sdk.model.request;

public class MPSUserEmailValidation {

    private final String email;

    private final String code;

    public MPSUserEmailValidation(String email, String code) {
        this.email = email;
        this.code = code;
    }
}
