/*
 * Attributes read from data-id, which is required, and emk-class, which is optional and decoded as
 * LiveBlogContentItemType.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogLinkContentItemAttributes(
    @Json(name = "data-id") val id: String,
    @Json(name = "emk-class") val type: LiveBlogContentItemType?
)
