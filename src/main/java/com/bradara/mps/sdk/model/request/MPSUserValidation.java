/*
 * Request body for signing in: an email and password, both final.
 */
package com.bradara.mps.sdk.model.request;

public class MPSUserValidation {

    private final String email;

    private final String password;

    public MPSUserValidation(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
