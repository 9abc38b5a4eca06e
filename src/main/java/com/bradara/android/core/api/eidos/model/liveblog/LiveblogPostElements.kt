/*
 * Holds the list of content items that make up a liveblog post's body, read from the JSON key
 * _elements.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.ContentItem

@JsonClass(generateAdapter = true)
data class LiveblogPostElements(
    @Json(name = "_elements") val body: List<ContentItem?>?
)
