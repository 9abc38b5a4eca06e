/*
 * Holds a post's attributes. eventTime is the only non-null field, and articleData is read from
 * the JSON key "content.json".
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class LiveBlogPostAttibutes(
    val liveblogPostData: LiveblogPostData?,
    val eventTime: Date,
    val creator: String?,
    @Json(name = "content.json") val articleData: LiveBlogContentDotJson?,
    val nodes: Map<String, LiveBlogContentData>?
)
