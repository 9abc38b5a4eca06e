package com.bradara.gaminghubrncorelibrary.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token of the games backend, kept as JSON in preferences and handed to the games as a map.
 */
public class Token {
    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("expires_in")
    public String expiresIn;

    /** Set by GamingHubAuthManager.setToken: when the token counts as expired, in ms. */
    public long expirationTime;

    public String getAuthHeader() {
        return tokenType + " " + accessToken;
    }
}
