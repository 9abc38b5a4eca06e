/*
 * Mutable holder filled field by field; until set, every reference is null and both flags are
 * false.
 */
package com.bradara.mps.sdk.model;

import java.util.Date;

/**
 * What a new account is registered with.
 */
public class MPSUserBasicProfile {

    private String email;
    /**
     * MPSFieldValidator.isPasswordValid accepts only a non-null password of at least six
     * characters.
     */
    private String password;
    /**
     * MPSFieldValidator.isValidBirthDate accepts only a non-null date before the current moment.
     */
    private Date birthDate;
    /**
     * MPSFieldValidator.isValidGender rejects both null and MPSGender.NONE.
     */
    private MPSGender gender;
    private String countryCode;
    /**
     * These two flags have setters but no getters in this class.
     */
    private boolean marketingNewsletter;
    private boolean termsAndConditions;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public MPSGender getGender() {
        return gender;
    }

    public void setGender(MPSGender gender) {
        this.gender = gender;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMarketingNewsletter(boolean marketingNewsletter) {
        this.marketingNewsletter = marketingNewsletter;
    }

    public void setTermsAndConditions(boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
