/*
 * Holds the title, description, Wi-Fi details and halftime flag of one hospitality facility, which
 * HospitalityFacilitiesFragment displays. It moves between components through its Parceler
 * wrapper, which reads and writes the fields directly. The no-argument constructor exists for that
 * wrapper; callers use the five-argument one.
 */
package com.bradara.ucl.ui.hospitality.content.facilities;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.parceler.Parcel;

/**
 * Holder for Hospitality facilities
 */
@Parcel
public class HospitalityFacilityContent {

    /**
     * The fields are package-private and not final, so the Parceler wrapper in this package can
     * assign them after the no-argument constructor.
     */
    String title;
    String description;
    String wifiNetworkName;
    String wifiPassword;
    /**
     * Boxed so it can be null after the no-argument constructor. getOpenDuringHalftime returns it
     * unchanged.
     */
    Boolean isOpenDuringHalftime;

    /**
     * Default constructor, required for {@link Parcel}
     */
    public HospitalityFacilityContent() {
    }

    /**
     * Creates the content with all fields
     *
     * @param title the title
     * @param description the description
     */
    public HospitalityFacilityContent(@NonNull String title,
                                      @NonNull String description,
                                      @Nullable String wifiNetworkName,
                                      @Nullable String wifiPassword,
                                      @NonNull Boolean isOpenDuringHalftime) {
        this.title = title;
        this.description = description;
        this.wifiNetworkName = wifiNetworkName;
        this.wifiPassword = wifiPassword;
        this.isOpenDuringHalftime = isOpenDuringHalftime;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getWifiNetworkName() {
        return wifiNetworkName;
    }

    @Nullable
    public String getWifiPassword() {
        return wifiPassword;
    }

    @NonNull
    public Boolean getOpenDuringHalftime() {
        return isOpenDuringHalftime;
    }
}
