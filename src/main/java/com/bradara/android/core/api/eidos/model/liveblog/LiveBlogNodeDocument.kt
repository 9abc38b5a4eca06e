/*
 * Holds the optional list of photo items that LiveBlogNode takes its first media item from.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.PhotoContentItem

@JsonClass(generateAdapter = true)
data class LiveBlogNodeDocument(
    val mediagroup: List<PhotoContentItem>?,
)
