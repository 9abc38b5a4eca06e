/*
 * Maps the JSON key content.json, which is not a valid Kotlin name, onto contentDotJson, an
 * optional wrapper around a LiveBlogNodeDocument.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.ContentDotJson

@JsonClass(generateAdapter = true)
data class LiveBlogNodeFiles(
    @Json(name = "content.json") val contentDotJson: ContentDotJson<LiveBlogNodeDocument>?,
)
