/*
 * Describes one hospitality area tied to a list of passes, as parsed from JSON: location text,
 * opening and closing values, a half-time flag, a maps link, a dress code and wifi details.
 * isValid checks the required fields through Validator. The getters for those fields return them
 * with no further checks. Dress code and wifi are optional and come back null when Validator
 * rejects them.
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
public class HospitalityPassContent implements Validatable {

    /**
     * Only the first element is used, by getPass and by isValid.
     */
    List<HospitalityPass> pass;

    @SerializedName("hospi_area_location")
    HospitalityTextAsset areaLocation;

    @SerializedName("opening_hospi_area")
    Double openingHospitalityArea;

    @SerializedName("hospi_area_open_halftime")
    Boolean hospitalityAreaOpenHalfTime;

    @SerializedName("closing_hospi_area")
    Double closingHospitalityArea;

    @SerializedName("google_maps_link")
    String googleMapsLink;

    @SerializedName("dress_code")
    HospitalityTextAsset dressCode;

    @SerializedName("wifi_group")
    HospitalityWifiGroup wifiGroup;

    /**
     * pass.get(0) throws when the list is null or empty. isValid checks the list with
     * Validator.nonEmpty before it reaches that element.
     */
    @NonNull
    public HospitalityPass getPass() {
        return pass.get(0);
    }

    @NonNull
    public Double getOpeningHospitalityArea() {
        return openingHospitalityArea;
    }

    @NonNull
    public Boolean getHospitalityAreaOpenHalfTime() {
        return hospitalityAreaOpenHalfTime;
    }

    @NonNull
    public Double getClosingHospitalityArea() {
        return closingHospitalityArea;
    }

    /**
     * Delegates to HospitalityTextAsset.getText, which reads the first item. A null or empty
     * areaLocation therefore throws here instead of returning null.
     */
    @NonNull
    public String getAreaLocation() {
        return areaLocation.getText();
    }

    @Nullable
    public String getDressCode() {
        return Validator.isValid(dressCode) ? dressCode.getText() : null;
    }

    @Nullable
    public HospitalityWifiGroup getWifiGroup() {
        return Validator.validOrNull(wifiGroup);
    }

    @NonNull
    public String getGoogleMapsLink() {
        return googleMapsLink;
    }

    @Override
    public boolean isValid() {
        // The checks run left to right and stop at the first false one. pass.get(0) is evaluated
        // only after Validator.nonEmpty(pass) has returned true. dressCode and wifiGroup are not
        // checked.
        return Validator.nonEmpty(pass) &&
                Validator.isValid(pass.get(0)) &&
                Validator.nonNull(openingHospitalityArea) &&
                Validator.nonNull(hospitalityAreaOpenHalfTime) &&
                Validator.nonNull(closingHospitalityArea) &&
                Validator.isValid(areaLocation) &&
                Validator.nonEmpty(googleMapsLink);
    }
}
