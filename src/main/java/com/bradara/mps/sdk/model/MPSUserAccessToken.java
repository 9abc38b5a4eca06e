package com.bradara.mps.sdk.model;

/**
 * A signed-in user's token of the consumer API.
 */
public class MPSUserAccessToken {

    private String accessToken;

    private String expires;

    public MPSUserAccessToken(String accessToken, String expires) {
        this.accessToken = accessToken;
        this.expires = expires;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
