/*
 * Holds the media group of an article node document as a list of photo items.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetailNodeDocument(
    val mediagroup: List<PhotoContentItem>,
)
