/*
 * Link item with fields under the _attributes key; its ContentItem type is fixed to LIVEBLOG_LINK.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogLinkContentItem(
    @Json(name = "_attributes") val attributes: LiveBlogLinkContentItemAttributes
) : ContentItem(type = ContentItem.Type.LIVEBLOG_LINK)
