/*
 * Describes a player with id, international name and translations; imageUrl is the only optional
 * field.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Player(
    val id: String,
    val imageUrl: String?,
    val internationalName: String,
    val translations: PlayerTranslations
) {
    /**
     * Passes the short-name translations and the Language enum class to Validator.
     */
    fun playerShortNameMap() = Validator.buildValidEnumMap(translations.shortName, Language::class.java)
}
