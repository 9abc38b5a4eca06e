package com.bradara.android.core.rest.model;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.jetbrains.annotations.NonNls;

/**
 * Base class for persons
 */
public abstract class Person implements Validatable {
    /**
     * Declared non-null, but nothing here assigns it. isValid() is what requires it to be
     * non-empty.
     */
    @NonNull
    public String displayName;
    @NonNull
    public String displayNameShort;
    @Nullable
    public String countryCode;
    /**
     * Gson fills this from either the "countryName" or the "displayCountryName" key.
     */
    @Nullable
    @SerializedName(value = "countryName", alternate = {"displayCountryName"})
    @NonNls
    public String countryName;

    /**
     * NOTE: the country code could be an empty string
     *
     * @return The currentCountry code.
     */
    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @return Shorthand code for a country or '-' when it is unknown.
     */
    public @NonNull String getCountryCodeDisplayString() {
        // Null and empty codes both display as "-".
        return TextUtils.isEmpty(countryCode) ? "-" : countryCode;
    }

    @Nullable
    public String getCountryName() {
        return countryName;
    }

    /**
     * Gets the name of the actual person.
     *
     * @return The name of the actual person.
     */
    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    public String getDisplayNameShort() {
        return displayNameShort;
    }

    /**
     * Subclasses that override isValid() must call this. A person needs a non-empty full and short
     * display name.
     */
    @CallSuper
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(displayName) &&
                Validator.nonEmpty(displayNameShort);
    }
}
