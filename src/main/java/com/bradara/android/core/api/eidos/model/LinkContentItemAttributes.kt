/*
 * Holds a link's data-id, emk-class and href JSON values; each one is nullable, so an empty object
 * still decodes.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkContentItemAttributes(
    @Json(name = "data-id")
    val id: String?,
    @Json(name = "emk-class")
    val type: LinkContenItemType?,
    @Json(name = "href")
    val href: String?
)
