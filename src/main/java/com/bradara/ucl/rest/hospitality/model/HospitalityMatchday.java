/*
 * Holds one hospitality matchday: its id, read from the JSON key "matchday_id", and its code.
 * Callers can pick a matchday from a list by code. isValid passes only when both fields satisfy
 * Validator.nonEmpty.
 */
package com.bradara.ucl.rest.hospitality.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HospitalityMatchday implements Validatable {

    @SerializedName("matchday_id")
    public String matchdayId;

    public String code;

    /**
     * Scans the list in order and returns the first entry whose code equals currentMatchdayCode;
     * duplicates after it are ignored. A null list or no match gives null, and a null search code
     * matches nothing because String.equals(null) is false. For example, codes ["MD1", "MD2"]
     * searched with "MD2" return the second entry.
     */
    @Nullable
    public static HospitalityMatchday findMatchdayByCode(@Nullable String currentMatchdayCode, @Nullable List<HospitalityMatchday> availableMatchdays) {
        if (availableMatchdays != null) {
            for (HospitalityMatchday matchday : availableMatchdays) {
                if (matchday.getCode().equals(currentMatchdayCode)) {
                    return matchday;
                }
            }
        }
        return null;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getMatchdayId() {
        return matchdayId;
    }

    @Override
    public boolean isValid() {
        // Both fields are required, so a matchday from JSON missing either key fails validation.
        return Validator.nonEmpty(matchdayId) && Validator.nonEmpty(code);
    }
}
