/*
 * Builds a parcelable stadium model from an API Stadium by localizing its name and city. It keeps
 * the raw coordinates so that a geolocation can be produced when asked for.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import com.bradara.android.core.api.match.model.Stadium
import com.bradara.android.core.helper.language.LanguageHelper

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StadiumDataModelImpl(
    override val id: String,
    private val name: String,
    private val city: String,
    override val imageUrl: String?,
    private val latitude: Double?,
    private val longitude: Double?
) : StadiumDataModel, Parcelable {

    override val displayName: String
        get() = name

    override val cityDisplayName: String
        get() = city

    /**
     * This is rebuilt on every access from the stored coordinates, and whatever create returns for
     * a null latitude or longitude is passed through.
     */
    override val geoLocation: GeolocationDataModel?
        get() = GeolocationDataModelImpl.create(latitude, longitude)

    companion object {

        fun create(stadium: Stadium?): StadiumDataModelImpl? {
            if (stadium == null) return null
            val id = stadium.id
            val localizedName = LanguageHelper.getLocalized(stadium.getStadiumNameMap())
            val localizedCity = LanguageHelper.getLocalized(stadium.city.getCityNameMap())
            // Only the MEDIUM_WIDE image is kept, so a missing images map or key leaves imageUrl
            // null.
            val imageUrl = stadium.images?.get("MEDIUM_WIDE")
            val lat = stadium.geolocation.latitude
            val long = stadium.geolocation.longitude
            // A stadium without a localized name or city yields null, the same as a null stadium.
            return if (localizedName != null && localizedCity != null) {
                StadiumDataModelImpl(id, localizedName, localizedCity, imageUrl, lat, long)
            } else null
        }
    }
}
