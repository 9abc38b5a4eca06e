package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A match's leg (first or second leg of a round); every property is non-null.
 */
@JsonClass(generateAdapter = true)
data class Leg(
    val dateTimeFrom: Date,
    val dateTimeTo: Date,
    val number: Int,
    val translations: Translations
) {

    @JsonClass(generateAdapter = true)
    data class Translations(
        val name: Map<String, String>
    )
}
