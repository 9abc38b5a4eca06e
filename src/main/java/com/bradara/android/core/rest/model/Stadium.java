/*
 * Stadium record from the core REST service, filled from JSON by Gson and carried in Parcels by
 * the Parceler wrappers, which read and write its public fields directly. The getters expose it as
 * a StadiumDataModel. isValid, together with the nested GeoLocation's isValid, decides whether the
 * record and its coordinates count as usable.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.component.data.GeolocationDataModel;
import com.bradara.android.core.component.data.StadiumDataModel;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Map;

import org.parceler.Parcel;

/**
 * Pojo data model for a stadium as it is provided by the core REST service.
 */
@Deprecated
@Parcel
public class Stadium implements Validatable, StadiumDataModel {

    /**
     * Key that getImageUrl looks up in images.
     */
    public static String IMAGE_SIZE_MEDIUM_WIDE = "MEDIUM_WIDE";

    public String cityDisplayName;
    public String displayName;
    /**
     * Maps the JSON key geolocation onto this field.
     */
    @SerializedName("geolocation")
    public GeoLocation geoLocation;
    public String id;
    public Map<String, String> images;

    @NonNull
    @Override
    public String getCityDisplayName() {
        return cityDisplayName;
    }

    @NonNull
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    @Override
    public GeolocationDataModel getGeoLocation() {
        // Hands the location to Validator.validOrNull; GeoLocation.isValid requires both
        // coordinates.
        return Validator.validOrNull(geoLocation);
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public String getImageUrl() {
        // Null when the map is absent or lacks the MEDIUM_WIDE key; images {MEDIUM_WIDE: a, SMALL:
        // b} yields a.
        if (images != null) {
            return images.get(IMAGE_SIZE_MEDIUM_WIDE);
        } else {
            return null;
        }
    }

    @Override
    public boolean isValid() {
        // Only the three strings are required; images and geolocation may be missing.
        return Validator.nonEmpty(id) && Validator.nonEmpty(displayName) && Validator.nonEmpty(cityDisplayName);
    }

    @Deprecated
    @Parcel
    public static class GeoLocation implements Validatable, GeolocationDataModel {

        @SerializedName("latitude")
        public Double latitude;
        @SerializedName("longitude")
        public Double longitude;

        /**
         * @return the latitude
         */
        @Override
        public double getLatitude() {
            return latitude;
        }

        /**
         * @return the longitude
         */
        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public boolean isValid() {
            // A location with just one coordinate counts as invalid.
            return Validator.nonNull(latitude) && Validator.nonNull(longitude);
        }
    }
}
