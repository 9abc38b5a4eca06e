package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.PhotoContentItem

/**
 * Live blog document holding the media group photos and the content items.
 */
@JsonClass(generateAdapter = true)
data class LiveBlogContentDataDocument(
    /**
     * Photo items of the media group.
     */
    val mediagroup: List<PhotoContentItem>,
    /**
     * Promo link items, or null when absent.
     */
    val content: List<PromoLinkContentItem>?,
)
