/*
 * Holds a social post's id, optional network type and post URL, read from the "emk-" JSON keys.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialContentItemAttributes(
    @Json(name = "emk-postid") val id: String,
    @Json(name = "emk-type") val type: SocialContentItemType?,
    @Json(name = "emk-posturl") val postUrl: String,
) {
    /**
     * Null when the id isn't a valid Long, e.g. "12a".
     */
    val idAsLong: Long? = id.toLongOrNull()
}
