/*
 * Holds a competition's id and name translations for Moshi's generated adapters. nameMap gets
 * Language-keyed names by handing the name map and the Language class to
 * Validator.buildValidEnumMap.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Competition(
    val id: String,
    val translations: Translations
) {

    fun nameMap(): Map<Language, String> {
        return Validator.buildValidEnumMap(translations.name, Language::class.java)
    }

    @JsonClass(generateAdapter = true)
    data class Translations(
        val name: Map<String, String>
    )
}
