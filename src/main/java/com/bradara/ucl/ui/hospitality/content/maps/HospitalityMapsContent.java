/*
 * Holds a stadium's name, access notes, maps link and coordinates, and builds a static map preview
 * URL from the coordinates. getPreviewUrl fills the placeholder tokens of a fixed template, so a
 * preview exists only when both latitude and longitude are set. Instances move through the
 * Parceler wrapper, which sets the package-private fields directly after the no-argument
 * constructor.
 */
package com.bradara.ucl.ui.hospitality.content.maps;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.parceler.Parcel;

/**
 * Holder for Hospitality maps
 */
@Parcel
public class HospitalityMapsContent {

    /**
     * Template for a static map image request. getPreviewUrl replaces the four percent-delimited
     * tokens below and leaves the style and size parameters as written.
     */
    private static final String PREVIEW_URL_TEMPLATE = "https://maps.googleapis.com/maps/api/staticmap?center=%LAT%,%LON%&key=%KEY%&zoom=%ZOOM%&format=png&maptype=roadmap&style=element:geometry%7Csaturation:-100%7Cvisibility:on&style=element:geometry.stroke%7Ccolor:0xcccccc%7Cvisibility:on&style=element:labels.icon%7Cvisibility:off&style=element:labels.text.fill%7Ccolor:0x999999&style=element:labels.text.stroke%7Cvisibility:off&style=feature:poi%7Celement:geometry%7Ccolor:0xF7F7F7%7Cvisibility:on&style=feature:poi%7Celement:labels%7Cvisibility:off&style=feature:poi.sports_complex%7Celement:labels.icon%7Cvisibility:on&style=feature:road%7Celement:geometry%7Ccolor:0xFFFFFF%7Cvisibility:simplified&style=feature:road%7Celement:labels.text%7Cvisibility:simplified&style=feature:transit%7Celement:labels.icon%7Csaturation:-60%7Cvisibility:simplified&style=feature:water%7Celement:geometry%7Ccolor:0xe5f4ff&style=feature:water%7Celement:labels.text.fill%7Ccolor:0x9e9e9e&size=640x480&scale=2";
    private static final String LATITUDE_PLACEHOLDER = "%LAT%";
    private static final String LONGITUDE_PLACEHOLDER = "%LON%";
    private static final String API_KEY_PLACEHOLDER = "%KEY%";
    private static final String ZOOM_LEVEL_PLACEHOLDER = "%ZOOM%";
    /**
     * Substituted into the zoom token as the text 15.
     */
    private static final int ZOOM_LEVEL = 15;

    String googleMapsLink;
    String stadiumName;
    String accessDetails;
    /**
     * Boxed so the Parceler wrapper can carry null. getPreviewUrl checks both before building a
     * URL.
     */
    Double latitude;
    Double longitude;

    /**
     * Default constructor, required for {@link Parcel}
     */
    public HospitalityMapsContent() {
    }

    /**
     * Creates the content with all fields
     */
    public HospitalityMapsContent(@NonNull String googleMapsLink,
                                  @NonNull Double latitude,
                                  @NonNull Double longitude,
                                  @NonNull String stadiumName,
                                  @Nullable String accessDetails) {
        this.googleMapsLink = googleMapsLink;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stadiumName = stadiumName;
        this.accessDetails = accessDetails;
    }

    @NonNull
    public String getGoogleMapsLink() {
        return googleMapsLink;
    }

    @Nullable
    public String getPreviewUrl() {
        // Both coordinates are required. If either is null the result is null, and
        // HospitalityMapsFragment then skips the image load.
        if (latitude != null && longitude != null) {
            // Each replace swaps every occurrence of its token. For example, latitude 51.5 and
            // longitude -0.12 make the center parameter 51.5,-0.12.
            return PREVIEW_URL_TEMPLATE
                    .replace(ZOOM_LEVEL_PLACEHOLDER, String.valueOf(ZOOM_LEVEL))
                    .replace(LATITUDE_PLACEHOLDER, latitude.toString())
                    .replace(LONGITUDE_PLACEHOLDER, longitude.toString())
                    .replace(API_KEY_PLACEHOLDER, "YOUR_MAPS_API_KEY");
        } else {
            return null;
        }
    }

    @NonNull
    public String getStadiumName() {
        return stadiumName;
    }

    @Nullable
    public String getAccessDetails() {
        return accessDetails;
    }
}
