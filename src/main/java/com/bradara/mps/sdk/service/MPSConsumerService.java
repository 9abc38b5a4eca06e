/*
 * Declares the consumer API's user calls, each returning its result directly rather than through a
 * callback. The calls returning MPSUser (sign-in, email validation, password reset, provider
 * sign-in and provider registration) yield the type that the per-user calls take as their first
 * argument; the rest work from an email, a code or a query.
 */
package com.bradara.mps.sdk.service;

import com.bradara.mps.sdk.idp.MPSIDPType;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.model.MPSTeam;
import com.bradara.mps.sdk.model.MPSTeamQuery;
import com.bradara.mps.sdk.model.MPSUser;
import com.bradara.mps.sdk.model.MPSUserBasicProfile;
import com.bradara.mps.sdk.model.MPSUserPreferences;
import com.bradara.mps.sdk.model.MPSUserProfile;
import com.bradara.mps.sdk.model.MPSUserSettings;

import java.util.List;

/**
 * The consumer API's user calls.
 */
public interface MPSConsumerService {

    MPSUser loginUser(String email, String password);

    /**
     * Returns no user; validateEmail, taking the email and a code, is the call that returns one.
     */
    void registerUser(MPSUserBasicProfile userData, String password);

    MPSUser validateEmail(String email, String code);

    void resendEmail(String email, String lang);

    MPSUserProfile getUserProfile(MPSUser user);

    void updateUserProfile(MPSUser user, MPSUserProfile data);

    MPSUserPreferences getUserPreferences(MPSUser user);

    void updateUserPreferences(MPSUser user, MPSUserPreferences data);

    List<MPSTeam> getTeams(MPSTeamQuery params);

    MPSUserSettings getUserSettings(MPSUser user);

    void updateUserSettings(MPSUser user, MPSUserSettings userSettings);

    void requestNewPassword(String email, String lang);

    MPSUser resetPassword(String email, String code);

    /**
     * Takes the provider's user, whose type and provider access token travel with it.
     */
    MPSUser loginIDPUser(MPSIDPUser validationData);

    MPSUser registerIDPUser(MPSIDPUser validationData, MPSUserBasicProfile profile);

    void linkIDPAccount(MPSUser user, MPSIDPUser validationData);

    /**
     * Unlinking needs only the provider type, not a provider user.
     */
    void unlinkIDPAccount(MPSUser user, MPSIDPType identityProvider);
}
