/*
 * A live blog page with required data and an optional string-keyed map of nodes.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogPageModel(
    val data: LiveBlogModel,
    val nodes: Map<String, LiveBlogNode>?
)
