/*
 * Holds three optional text attributes; the JSON key "kind" fills subType.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainAttributes(
    @Json(name = "kind") val subType: String?,
    val competition: String?,
    val section: String?
)
