/*
 * Holds hospitality details parsed from JSON: an access text asset, two phone numbers and a list
 * of per-pass content. getContentForPass searches the list returned by getPassContent, and isValid
 * hands that same list to Validator.nonEmpty.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HospitalityContent implements Validatable {

    @SerializedName("access_details")
    HospitalityTextAsset accessDetails;

    @SerializedName("taxi_number")
    String taxiNumber;

    @SerializedName("emergency_number")
    String emergencyNumber;

    @SerializedName("pass_conten")
    List<HospitalityPassContent> passContent;

    /**
     * getText is only reached when Validator.isValid accepts accessDetails. Otherwise the result
     * is null.
     */
    @Nullable
    public String getAccessDetails() {
        return Validator.isValid(accessDetails) ? accessDetails.getText() : null;
    }

    @Nullable
    public String getEmergencyNumber() {
        return emergencyNumber;
    }

    @Nullable
    public String getTaxiNumber() {
        return taxiNumber;
    }

    @NonNull
    public List<HospitalityPassContent> getPassContent() {
        return Validator.buildValidList(passContent);
    }

    /**
     * Returns the first entry whose first pass equals the argument under HospitalityPass.equals.
     * It returns null when nothing matches or the list is empty.
     */
    @Nullable
    public HospitalityPassContent getContentForPass(@Nullable HospitalityPass pass) {
        for (HospitalityPassContent passContent : getPassContent()) {
            if (passContent.getPass().equals(pass)) {
                return passContent;
            }
        }

        return null;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getPassContent());
    }
}
