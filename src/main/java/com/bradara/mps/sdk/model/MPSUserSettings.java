package com.bradara.mps.sdk.model;

/**
 * A user's account settings: the sign-in email and password; changing the email sends a
 * confirmation mail whose link leads to the caller URI.
 */
public class MPSUserSettings {

    private String email;
    private String password;
    private String newPassword;
    private String callerUri;

    public MPSUserSettings(String email, String password, String newPassword) {
        this.email = email;
        this.password = password;
        this.newPassword = newPassword;
    }

    public String getEmail() {
        return email;
    }

    public void setCallerUri(String callerUri) {
        this.callerUri = callerUri;
    }
}
