/*
 * Generic page of live blog results carrying the payload version, a count and the total number of
 * posts.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.squareup.moshi.JsonClass

/**
 * Equals stays generated from the same four properties, so it remains consistent with the
 * hand-written hashCode.
 */
@JsonClass(generateAdapter = true)
data class LiveBlogListResponse<T>(
    val version: String,
    val count: Int,
    val totalPosts: Int,
    val result: List<T>
) {
    // Hash and text follow the order result, count, version, totalPosts
    override fun hashCode(): Int =
        ((result.hashCode() * 31 + count.hashCode()) * 31 + version.hashCode()) * 31 + totalPosts.hashCode()

    override fun toString(): String =
        "LiveBlogListResponse(result=$result, count=$count, version=$version, totalPosts=$totalPosts)"
}
