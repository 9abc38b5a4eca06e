package com.bradara.gaminghubrncorelibrary.model;

import com.google.gson.annotations.SerializedName;

/**
 * User of the games backend: anonymous until a sign-in is exchanged for a backend login.
 */
public class User {
    public int id;

    @SerializedName("ref_id")
    public String refId;

    public boolean anonymous;

    public Avatar avatar;
}
