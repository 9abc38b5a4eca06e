/*
 * Data class wrapping one string-to-string displayName map, with a generated Moshi adapter
 * requested.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamTranslations(
    val displayName: Map<String, String>
)
