/*
 * Holds one liveblog content item and derives shortcut properties from its nested attributes and
 * document.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.Files

@JsonClass(generateAdapter = true)
data class LiveBlogContentData(
        val id: String,
        val title: String,
        val summary: String,
        val attributes: LiveBlogContentDataAttributes,
        val files: Files<LiveBlogContentDataDocument>,
) {
    /**
     * Computed once at construction from the files chain.
     */
    val document = files.contentDotJson.data.document
    val subType = attributes.main?.subType
    val publicationDate = attributes.publicationDate
    /**
     * Null when mediagroup is empty.
     */
    val imageUrl = document.mediagroup.firstOrNull()?.wideImageUrl
    val videoDuration = attributes.mediaInfo?.duration
}
