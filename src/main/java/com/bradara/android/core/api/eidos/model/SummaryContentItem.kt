/*
 * ContentItem of type SUMMARY that carries HTML text read from the required "_html" JSON key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryContentItem(
    @Json(name = "_html") val html: String,
) : ContentItem(type = Type.SUMMARY)
