/*
 * Wraps a typed list of results with two counts and a version string, none of them nullable.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogListResponse<T> (
    val result: List<T>,
    val count: Int,
    val version: String,
    val totalPosts: Int,
)
