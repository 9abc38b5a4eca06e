/*
 * Holds a wifi name and password from JSON and trims both when they are read out. isValid checks
 * that the raw name is present before calling getWifiName, because getWifiName calls trim without
 * a null check.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class HospitalityWifiGroup implements Validatable {

    @SerializedName("wifi_name")
    String wifiName;

    @SerializedName("wifi_password")
    String wifiPassword;

    /**
     * For example, " Guest " comes back as "Guest". A null name throws NullPointerException here.
     */
    @NonNull
    public String getWifiName() {
        return wifiName.trim();
    }

    @Nullable
    public String getWifiPassword() {
        // A missing password stays null rather than failing on trim.
        if (wifiPassword != null) {
            return wifiPassword.trim();
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // The name is judged after trimming, so a name made only of spaces is tested as "".
        return Validator.nonNull(wifiName) &&
                Validator.nonEmpty(getWifiName());
    }

}
