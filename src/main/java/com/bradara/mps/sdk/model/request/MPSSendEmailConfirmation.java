/*
 * Request body asking for a mail: the address and the lang value, both final.
 */
package com.bradara.mps.sdk.model.request;

public class MPSSendEmailConfirmation {

    private final String email;

    private final String lang;

    public MPSSendEmailConfirmation(String email, String lang) {
        this.email = email;
        this.lang = lang;
    }
}
