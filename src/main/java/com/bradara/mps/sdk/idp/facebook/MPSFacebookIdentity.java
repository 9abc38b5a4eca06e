package com.bradara.mps.sdk.idp.facebook;

import com.google.gson.annotations.SerializedName;

/**
 * The Facebook profile of the signed-in user, as the Graph "me" request returns it.
 */
class MPSFacebookIdentity {

    private String id;

    private String email;

    private String gender;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    String getId() {
        return id;
    }

    String getEmail() {
        return email;
    }

    String getGender() {
        return gender;
    }

    String getFirstName() {
        return firstName;
    }

    String getLastName() {
        return lastName;
    }
}
