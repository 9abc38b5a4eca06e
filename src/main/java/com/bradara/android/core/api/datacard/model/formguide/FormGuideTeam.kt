/*
 * Models a form guide team read from JSON, with display names keyed by language strings and up to
 * three explicit logo URLs. The derived logo properties fall back from big to medium to small, and
 * finally to the plain "logo" field.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class FormGuideTeam(
    val id: String,
    val translations: Translations,
    val logo: String?,
    @Json(name = "logoUrl") val jsonLogoUrl: String?,
    @Json(name = "mediumLogoUrl") val jsonMediumLogoUrl: String?,
    @Json(name = "bigLogoUrl") val jsonBigLogoUrl: String?,
) {
    // Each size falls back to the next smaller one when not given.
    val logoUrl = jsonLogoUrl ?: logo
    val mediumLogoUrl = jsonMediumLogoUrl ?: logoUrl
    /**
     * For example, with only logo="a", all three derived URLs are "a". With only bigLogoUrl given,
     * logoUrl and mediumLogoUrl stay null.
     */
    val bigLogoUrl = jsonBigLogoUrl ?: mediumLogoUrl

    /**
     * Delegates to Validator.buildValidEnumMap with the Language enum class. The map is rebuilt on
     * every call.
     */
    fun teamDisplayNameMap() =
        Validator.buildValidEnumMap(translations.displayName, Language::class.java)

    @JsonClass(generateAdapter = true)
    data class Translations(val displayName: Map<String, String>)
}
