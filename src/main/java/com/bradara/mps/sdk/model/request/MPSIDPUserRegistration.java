/*
 * Request body for registering through an identity provider: the provider's user plus the profile
 * to register, both fixed at construction.
 */
package com.bradara.mps.sdk.model.request;

import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.model.MPSUserBasicProfile;

public class MPSIDPUserRegistration {

    private final MPSIDPUser identityProviderUser;

    private final MPSUserBasicProfile profile;

    public MPSIDPUserRegistration(MPSIDPUser identityProviderUser, MPSUserBasicProfile profile) {
        this.identityProviderUser = identityProviderUser;
        this.profile = profile;
    }
}
