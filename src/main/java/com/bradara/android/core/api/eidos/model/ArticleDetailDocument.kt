/*
 * Holds an article document's item groups: mediagroup and the JSON `_elements` list are non-null,
 * while the other three groups may be null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetailDocument(
        val headgroup: List<HeadItem>?,
        val content: List<ContentItem>?,
        val mediagroup: List<PhotoContentItem>,
        val linkgroup: List<LinkContentItem>?,
        @Json(name = "_elements")
        val elements: List<ElementsItem>
)
