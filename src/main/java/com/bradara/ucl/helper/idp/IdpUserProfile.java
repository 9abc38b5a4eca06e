/*
 * Copies a fixed set of profile fields out of a Gigya API response into nullable public fields,
 * one dotted "profile." key per field. Values are read only once, in the constructor. The getters
 * return whatever the fields hold, and because the fields are public, other code can overwrite
 * them after construction.
 */
package com.bradara.ucl.helper.idp;

import androidx.annotation.Nullable;

import com.gigya.android.sdk.api.GigyaApiResponse;

public class IdpUserProfile {

    /**
     * These keys are passed unchanged to GigyaApiResponse.getField, one per field, and must match
     * the field paths in the response.
     */
    public static final String KEY_AGE = "profile.age";
    public static final String KEY_BIRTH_DAY = "profile.birthDay";
    public static final String KEY_BIRTH_MONTH = "profile.birthMonth";
    public static final String KEY_BIRTH_YEAR = "profile.birthYear";
    public static final String KEY_COUNTRY = "profile.country";
    public static final String KEY_EMAIL = "profile.email";
    public static final String KEY_FIRST_NAME = "profile.firstName";
    public static final String KEY_LAST_NAME = "profile.lastName";
    public static final String KEY_NICKNAME = "profile.nickname";
    public static final String KEY_PHOTO_URL = "profile.photoURL";

    /**
     * The numeric values are boxed Integer, so a missing value stays null instead of becoming 0.
     */
    @Nullable
    public Integer age;
    @Nullable
    public Integer birthDay;
    @Nullable
    public Integer birthMonth;
    @Nullable
    public Integer birthYear;
    @Nullable
    public String country;
    @Nullable
    public String email;
    @Nullable
    public String firstName;
    @Nullable
    public String lastName;
    @Nullable
    public String nickname;
    @Nullable
    public String photoUrl;

    public IdpUserProfile(@Nullable GigyaApiResponse response) {
        // With a null response every field stays null, so the result is a valid but empty profile.
        if (response != null) {
            age = response.getField(KEY_AGE, Integer.class);
            birthDay = response.getField(KEY_BIRTH_DAY, Integer.class);
            birthMonth = response.getField(KEY_BIRTH_MONTH, Integer.class);
            birthYear = response.getField(KEY_BIRTH_YEAR, Integer.class);
            // The assignment order differs from the field order, with country read after nickname,
            // but each read is independent of the others, so the order has no effect.
            email = response.getField(KEY_EMAIL, String.class);
            firstName = response.getField(KEY_FIRST_NAME, String.class);
            lastName = response.getField(KEY_LAST_NAME, String.class);
            nickname = response.getField(KEY_NICKNAME, String.class);
            country = response.getField(KEY_COUNTRY, String.class);
            photoUrl = response.getField(KEY_PHOTO_URL, String.class);
        }
    }

    /**
     * Each getter returns its field unchanged; null means the value was absent, the response was
     * null, or the field was later cleared.
     */
    @Nullable
    public Integer getAge() {
        return age;
    }

    @Nullable
    public Integer getBirthDay() {
        return birthDay;
    }

    @Nullable
    public Integer getBirthMonth() {
        return birthMonth;
    }

    @Nullable
    public Integer getBirthYear() {
        return birthYear;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getNickname() {
        return nickname;
    }

    @Nullable
    public String getPhotoUrl() {
        return photoUrl;
    }
}
