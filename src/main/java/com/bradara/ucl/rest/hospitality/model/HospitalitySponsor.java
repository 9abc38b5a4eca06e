/*
 * Holds one hospitality sponsor read from the JSON keys uid, title, background_color and logo_url.
 * isValid requires only id and title; the colour and logo may be absent. Identity depends on id
 * alone.
 */
package com.bradara.ucl.rest.hospitality.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class HospitalitySponsor implements Validatable {

    @SerializedName("uid")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("background_color")
    public String backgrounColor;
    @SerializedName("logo_url")
    public String logoUrl;

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    /**
     * May be null, since validation does not require a background colour.
     */
    @Nullable
    public String getBackgrounColor() {
        return backgrounColor;
    }

    /**
     * May be null, since validation does not require a logo.
     */
    @Nullable
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) && Validator.nonEmpty(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HospitalitySponsor sponsor = (HospitalitySponsor) o;

        // Only id is compared, so sponsors with id "x" but titles "A" and "B" are equal.
        return id != null ? id.equals(sponsor.id) : sponsor.id == null;
    }

    @Override
    public int hashCode() {
        // Uses id alone, matching equals, so equal sponsors always share a hash; a null id hashes
        // to 0.
        return id != null ? id.hashCode() : 0;
    }
}
