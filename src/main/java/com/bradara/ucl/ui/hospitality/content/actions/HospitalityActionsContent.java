/*
 * Holds the emergency and taxi phone numbers for the actions screen, and either one may be null.
 * The fields are package-private so the parcel wrapper can read and write them directly, and the
 * wrapper rebuilds an instance through the no-argument constructor.
 */
package com.bradara.ucl.ui.hospitality.content.actions;

import android.support.annotation.Nullable;

import org.parceler.Parcel;

@Parcel
public class HospitalityActionsContent {

    String emergencyNumber;
    String taxiNumber;

    public HospitalityActionsContent() {
        // Required empty public constructor
    }

    public HospitalityActionsContent(@Nullable String emergencyNumber, @Nullable String taxiNumber) {
        this.emergencyNumber = emergencyNumber;
        this.taxiNumber = taxiNumber;
    }

    @Nullable
    public String getEmergencyNumber() {
        return emergencyNumber;
    }

    @Nullable
    public String getTaxiNumber() {
        return taxiNumber;
    }
}
