/*
 * Holds a preroll block's matching criteria; the JSON key kind fills subType.
 */
package com.bradara.android.core.api.settings.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(@Json(name = "kind") val subType: String?, val section: String?)
