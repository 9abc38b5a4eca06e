package com.bradara.mps.sdk.model;

/**
 * A country of the SDK's country list (raw resource countries).
 */
public class MPSCountry {

    private String countryCode;
    private String name;

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }
}
