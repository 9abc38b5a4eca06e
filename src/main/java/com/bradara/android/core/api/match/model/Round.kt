/*
 * Holds one round of a competition as read from JSON: its id, active flag, mode with optional
 * detail and phase, its place in the competition's order, and names keyed by language-code
 * strings. The nameMap and shortNameMap getters convert those raw maps to Language-keyed maps
 * through Validator.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Round(
    val id: String,
    val active: Boolean,
    val mode: Mode,
    val modeDetail: ModeDetail?,
    val orderInCompetition: Int,
    val phase: Phase?,
    val translations: Translations
) {
    @JsonClass(generateAdapter = true)
    data class Translations(
        val name: Map<String, String>,
        val shortName: Map<String, String>
    )

    enum class Mode {
        KNOCK_OUT,
        GROUP,
        FINAL,
        OTHER
    }

    enum class ModeDetail {
        GROUP,
        KNOCK_OUT_ONE_LEG,
        KNOCK_OUT_TWO_LEGS
    }

    enum class Phase {
        QUALIFYING,
        TOURNAMENT
    }

    /**
     * This is a getter with no backing field, so the map is rebuilt from translations on every
     * read. The same is true of shortNameMap.
     */
    val nameMap: Map<Language, String>
        get() = Validator.buildValidEnumMap(translations.name, Language::class.java)

    val shortNameMap: Map<Language, String>
        get() = Validator.buildValidEnumMap(translations.shortName, Language::class.java)
}
