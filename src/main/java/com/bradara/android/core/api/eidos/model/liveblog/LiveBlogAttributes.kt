/*
 * Wraps one required liveblogData object for Moshi code-generated parsing.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogAttributes(
    val liveblogData: LiveBlogData
)
