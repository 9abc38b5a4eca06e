/*
 * Converts between a profile object and a map of named fields, using FirstName and LastName as
 * keys.
 */
package com.bradara.mps.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user's profile, read from and written to the consumer API's named fields.
 */
public class MPSUserProfile {

    private static final String FIRST_NAME = "FirstName";
    private static final String LAST_NAME = "LastName";

    private String firstName;
    private String lastName;

    public static MPSUserProfile fromFields(Map<String, String> fields) {
        MPSUserProfile profile = new MPSUserProfile();
        // A null map gives a profile with both names null; a key missing from the map likewise
        // leaves that name null.
        if (fields != null) {
            profile.firstName = fields.get(FIRST_NAME);
            profile.lastName = fields.get(LAST_NAME);
        }
        return profile;
    }

    public Map<String, String> asFields() {
        // LinkedHashMap keeps FirstName before LastName; both keys are always present, with null
        // values for unset names.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put(FIRST_NAME, firstName);
        fields.put(LAST_NAME, lastName);
        return fields;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
