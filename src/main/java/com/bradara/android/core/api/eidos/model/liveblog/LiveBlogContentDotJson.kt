package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass

/**
 * The root class for live blog wrapper.
 *
 */
@JsonClass(generateAdapter = true)
data class LiveBlogContentDotJson(
    val data: LiveBlogContentJsonData,
)
