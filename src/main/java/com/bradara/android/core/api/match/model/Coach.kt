/*
 * Holds a coach's image URL, person and role translations, read and written by Moshi through a
 * generated adapter.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Coach(
    val imageUrl: String,
    val person: Person,
    val translations: CoachTranslations
) {
    /**
     * Gets Language-keyed roles by handing the string-keyed role map and the Language class to
     * Validator.buildValidEnumMap.
     */
    fun roleDisplayNameMap(): Map<Language, String> {
        return Validator.buildValidEnumMap(translations.role, Language::class.java)
    }
}
