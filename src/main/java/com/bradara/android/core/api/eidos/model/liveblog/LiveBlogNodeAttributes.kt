/*
 * Wraps a node's optional main attributes, which may be absent or null.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.MainAttributes

@JsonClass(generateAdapter = true)
data class LiveBlogNodeAttributes(
    val main: MainAttributes?,
)
