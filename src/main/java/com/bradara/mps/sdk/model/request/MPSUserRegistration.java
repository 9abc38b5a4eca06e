/*
 * Request body for registering: the basic profile, with the password held beside it as its own
 * field.
 */
package com.bradara.mps.sdk.model.request;

import com.bradara.mps.sdk.model.MPSUserBasicProfile;

public class MPSUserRegistration {

    private final MPSUserBasicProfile profile;

    private final String password;

    public MPSUserRegistration(MPSUserBasicProfile profile, String password) {
        this.profile = profile;
        this.password = password;
    }
}
