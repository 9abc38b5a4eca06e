/*
 * Holds one team's data for Moshi's generated adapter, and countryCode is the only nullable
 * property.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Team(
    val id: String,
    val internationalName: String,
    val countryCode: String?,
    val translations: TeamTranslations,
    val bigLogoUrl: String,
    val mediumLogoUrl: String,
    val logoUrl: String,
    val isPlaceHolder: Boolean,
    val typeIsNational: Boolean
) {

    /**
     * Passes the display-name translations and the Language class to Validator.buildValidEnumMap,
     * and recomputes the result on each call.
     */
    fun teamDisplayNameMap(): Map<Language, String> =
        Validator.buildValidEnumMap(
            translations.displayName,
            Language::class.java
        )
}
