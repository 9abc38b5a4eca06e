/*
 * Moshi reads each document group as an untyped list, leaving its elements unchecked.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogContentDataDocument(
    val mediagroup: List<*>?,
    val headgroup: List<*>?,
    val content: List<*>?
)
