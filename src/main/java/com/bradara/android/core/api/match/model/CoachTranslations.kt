/*
 * Holds role translations as a string map, which Coach re-keys by Language.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachTranslations(
    val role: Map<String, String>
)
