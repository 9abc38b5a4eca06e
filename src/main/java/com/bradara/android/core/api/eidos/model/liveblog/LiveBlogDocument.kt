/*
 * Holds a required "_elements" list of ElementsItem and an optional "linkgroup" list of
 * ContentItem, where linkgroup may be null.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.ContentItem
import com.bradara.android.core.api.eidos.model.ElementsItem

@JsonClass(generateAdapter = true)
data class LiveBlogDocument(
    @Json(name = "_elements") val elements: List<ElementsItem>,
    val linkgroup: List<ContentItem>?
)
