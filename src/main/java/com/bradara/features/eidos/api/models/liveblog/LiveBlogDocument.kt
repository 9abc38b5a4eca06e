/*
 * Body of a live blog document: elements come from the underscore-prefixed _elements key, beside
 * optional link and content groups of ContentItem.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.ContentItem
import com.bradara.android.core.api.eidos.model.ElementsItem

@JsonClass(generateAdapter = true)
data class LiveBlogDocument(
    @Json(name = "_elements") val elements: List<ElementsItem>?,
    val linkgroup: List<ContentItem>?,
    val content: List<ContentItem>?
)
