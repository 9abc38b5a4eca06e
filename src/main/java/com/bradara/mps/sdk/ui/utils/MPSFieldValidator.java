package com.bradara.mps.sdk.ui.utils;

import android.util.Patterns;

import com.bradara.mps.sdk.model.MPSGender;

import java.util.Date;

/**
 * Checks of the account forms' fields.
 */
public final class MPSFieldValidator {

    private static final int MIN_PASSWORD_LENGTH = 6;

    private MPSFieldValidator() {
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    public static boolean isTheSameString(String first, String second) {
        return first != null && first.equals(second);
    }

    /** A birth date is valid when it is set and lies in the past. */
    public static boolean isValidBirthDate(Date birthDate) {
        return birthDate != null && birthDate.before(new Date());
    }

    public static boolean isValidGender(MPSGender gender) {
        return gender != null && gender != MPSGender.NONE;
    }
}
