/*
 * Models a stadium decoded by Moshi. It holds an id, name translations, coordinates, a city with
 * its own name translations, and an optional string-to-string images map. The @JsonClass
 * annotations pair these types with generated adapters such as StadiumJsonAdapter and
 * Stadium_CityJsonAdapter. Name lookups pass the raw string-keyed maps and the Language enum class
 * to Validator.buildValidEnumMap, which returns maps keyed by Language.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Stadium(
    val id: String,
    val translations: Translations,
    val geolocation: GeoLocation,
    val city: City,
    val images: Map<String, String>?
) {

    fun getStadiumNameMap(): Map<Language, String> = Validator.buildValidEnumMap(
        translations.name,
        Language::class.java
    )

    @JsonClass(generateAdapter = true)
    data class Translations(
        val name: Map<String, String>
    )

    @JsonClass(generateAdapter = true)
    data class GeoLocation(
        val latitude: Double,
        val longitude: Double
    )

    @JsonClass(generateAdapter = true)
    data class City(
        val translations: Translations
    ) {
        fun getCityNameMap(): Map<Language, String> = Validator.buildValidEnumMap(
            translations.name,
            Language::class.java
        )

        // This type has the same shape as Stadium.Translations but is a separate class, so it is
        // looked up through its own adapter.
        @JsonClass(generateAdapter = true)
        data class Translations(
            val name: Map<String, String>
        )
    }
}
