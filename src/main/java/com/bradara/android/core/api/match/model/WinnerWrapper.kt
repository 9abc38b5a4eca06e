/*
 * Models optional aggregate and match winners, each with a reason, an optional team and optional
 * translations. The two accessors pass the raw translation map to Validator.buildValidEnumMap
 * keyed by Language, or pass null when translations is absent.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class WinnerWrapper(
    val aggregate: Winner?,
    val match: Winner?
) {
    @JsonClass(generateAdapter = true)
    data class Winner(
        val reason: Reason,
        val team: Team?,
        val translations: Translations?
    ) {
        @JsonClass(generateAdapter = true)
        data class Translations(
            val reasonText: Map<String, String>?,
            val reasonTextAbbr: Map<String, String>?
        )

        fun getReasonTextAbbrMap(): Map<Language, String> =
            Validator.buildValidEnumMap(translations?.reasonTextAbbr, Language::class.java)

        fun getReasonTextMap(): Map<Language, String> =
            Validator.buildValidEnumMap(translations?.reasonText, Language::class.java)

        /**
         * Moshi matches each reason by its constant name, so renaming a constant changes the JSON
         * string it reads and writes.
         */
        enum class Reason {
            DRAW,
            WIN_REGULAR,
            WIN_ON_EXTRA_TIME,
            WIN_ON_PENALTIES,
            WIN_ON_AGGREGATE,
            WIN_ON_AWAY_GOAL,
            WIN_ON_SILVER_GOAL,
            WIN_ON_GOLDEN_GOAL,
            WIN_BY_FORFEIT,
            WIN_ON_TOSS_OF_COIN
        }
    }
}
