/*
 * Holds a person's country code and translated names, read from JSON through a generated Moshi
 * adapter.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Person(
    val countryCode: String,
    val translations: PersonTranslations
) {
    /**
     * Hands the raw string-keyed name map to Validator together with the Language enum class.
     */
    fun personNameMap() = Validator.buildValidEnumMap(translations.name, Language::class.java)
}
