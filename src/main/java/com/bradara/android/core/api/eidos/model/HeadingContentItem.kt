/*
 * Models a heading content item whose markup arrives under the JSON key "_html".
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadingContentItem(
    @Json(name = "_html")
    val html: String,
) : ContentItem(Type.HEADING)
