/*
 * Holds one hospitality pass: its id, read from the JSON key "pass_id", plus color and title.
 * isValid requires all three to be non-empty. equals and hashCode both use all three fields and
 * tolerate null in each, so two passes with the same values match in hash-based collections.
 */
package com.bradara.ucl.rest.hospitality.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class HospitalityPass implements Validatable {

    public static final String CHAMPIONS_CLUB = "champions_club";

    @SerializedName("pass_id")
    public String id;
    public String color;
    public String title;

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getColor() {
        return color;
    }

    @Override
    public boolean isValid() {
        // A pass missing any of the three values fails validation.
        return Validator.nonEmpty(id) && Validator.nonEmpty(color) && Validator.nonEmpty(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // A subclass instance never equals a plain HospitalityPass, because the classes are
        // compared exactly.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HospitalityPass that = (HospitalityPass) o;

        // Each field counts as equal when both sides are null or both hold equal strings; the
        // comparison stops at the first mismatch.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }

        if (color != null ? !color.equals(that.color) : that.color != null) {
            return false;
        }

        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        // The fields combine with the usual 31-multiplier scheme, with null counting as 0. For
        // example, id "a" (hash 97) with null color and title gives 97, then 31*97 = 3007, then
        // 31*3007 = 93217.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
