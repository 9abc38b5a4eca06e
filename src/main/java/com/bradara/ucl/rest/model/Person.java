/*
 * Base for people parsed from JSON. Both display names are marked @JsonRequired, and isValid
 * requires each to pass Validator.nonEmpty. The country code is optional and is shown as a dash
 * when empty.
 */
package com.bradara.ucl.rest.model;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

public abstract class Person implements Validatable {

    @JsonRequired
    String displayName;
    @JsonRequired
    String displayNameShort;
    String countryCode;

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameShort() {
        return displayNameShort;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeDisplayString() {
        return TextUtils.isEmpty(countryCode) ? "-" : countryCode;
    }

    /**
     * Appends the country code after a space and bolds only that code. Example: displayName Ann
     * and countryCode XY give Ann XY, of length 6, with the bold span from 6 - 2 = 4 to 6. Without
     * a code, the plain name is returned unstyled.
     */
    public SpannableStringBuilder getDisplayNameWithCountry() {
        SpannableStringBuilder result = new SpannableStringBuilder(displayName);
        if (!TextUtils.isEmpty(countryCode)) {
            result.append(" ");
            result.append(countryCode);

            int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            result.setSpan(new StyleSpan(Typeface.BOLD), result.length() - countryCode.length(),
                        result.length(), flags);
        }

        return result;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(displayName) && Validator.nonEmpty(displayNameShort);
    }
}
