/*
 * Holds a user as an identity provider reports them, together with that provider's access token.
 * The provider type is the only value the constructor takes; every other field starts null and is
 * filled through setters. Serializable, so the whole object, token included, can be put into an
 * Intent or Bundle.
 */
package com.bradara.mps.sdk.idp;

import com.bradara.mps.sdk.model.MPSGender;

import java.io.Serializable;
import java.util.Date;

/**
 * A user as an identity provider knows them, with the provider's access token; sent to the
 * consumer API to sign in, register or link the provider.
 */
public class MPSIDPUser implements Serializable {

    private MPSIDPType identityProvider;
    private String userId;
    private String email;
    private String firstName;
    private String lastName;
    private MPSGender gender;
    private Date birthDate;
    /**
     * The provider's own token for this user, carried alongside the profile fields rather than the
     * consumer API's token.
     */
    private String accessToken;

    public MPSIDPUser(MPSIDPType identityProvider) {
        this.identityProvider = identityProvider;
    }

    /**
     * Returns the type given to the constructor; this class has no setter for it.
     */
    public MPSIDPType getType() {
        return identityProvider;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public MPSGender getGender() {
        return gender;
    }

    public void setGender(MPSGender gender) {
        this.gender = gender;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
