/*
 * Holds one link target id, read from the JSON key targetId.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageLinkListItem(
    @Json(name = "targetId")
    val id: String
)
