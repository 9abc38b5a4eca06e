/*
 * Holds a user built in one step from email, id and token; only the email can be replaced later.
 */
package com.bradara.mps.sdk.model;

/**
 * The signed-in user: email, consumer API id and the user's token.
 */
public class MPSUser {

    private String email;

    private String userId;

    private MPSUserAccessToken accessToken;

    public MPSUser(String email, String userId, MPSUserAccessToken accessToken) {
        this.email = email;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the token object passed to the constructor.
     */
    public MPSUserAccessToken getAccessToken() {
        return accessToken;
    }
}
