/*
 * Holds the single required "article" value as LiveblogPostElements.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogContentJsonData(
	val article: LiveblogPostElements
)
