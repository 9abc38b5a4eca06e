/*
 * A parcelable GeolocationDataModel whose public latitude and longitude return the stored lat and
 * lon values.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class GeolocationDataModelImpl(
    private val lat: Double,
    private val lon: Double
) : GeolocationDataModel, Parcelable {

    override val latitude: Double get() = lat
    override val longitude: Double get() = lon

    companion object {
        /**
         * Returns null unless both coordinates are present, so a half-known location is never
         * built; for example, (45.0, null) gives null.
         */
        fun create(
            latitude: Double?,
            longitude: Double?
        ): GeolocationDataModelImpl? = if (latitude != null && longitude != null) {
            GeolocationDataModelImpl(latitude, longitude)
        } else {
            null
        }
    }
}
