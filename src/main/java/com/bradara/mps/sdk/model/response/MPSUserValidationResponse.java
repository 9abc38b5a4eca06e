package com.bradara.mps.sdk.model.response;

import com.bradara.mps.sdk.model.MPSUserAccessToken;

/**
 * The consumer API's answer to a sign-in: the user's id and token.
 */
public class MPSUserValidationResponse {

    private String userId;

    private MPSUserAccessToken userToken;

    public String getUserId() {
        return userId;
    }

    public MPSUserAccessToken getUserToken() {
        return userToken;
    }
}
