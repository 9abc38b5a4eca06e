package com.bradara.mps.sdk.service;

import com.bradara.mps.sdk.model.MPSAccessToken;

/**
 * Opens the consumer's session: an access code, then the access token for it.
 */
public interface MPSAuthorizationService {

    String getAccessCode();

    MPSAccessToken getAuthToken(String accessCode);
}
