package com.bradara.mps.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The consumer's OAuth access token. Times are in seconds; the token counts as expired once its
 * lifetime has passed since it was created.
 */
public class MPSAccessToken implements Serializable {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private long expiresIn;

    private long createdTime;

    public String getAccessToken() {
        return accessToken;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isExpired(long currentTime) {
        return currentTime >= createdTime + expiresIn;
    }
}
