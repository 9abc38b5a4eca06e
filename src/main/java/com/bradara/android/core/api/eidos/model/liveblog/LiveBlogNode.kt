/*
 * Holds a node's optional attributes and files.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.PhotoContentItem

@JsonClass(generateAdapter = true)
data class LiveBlogNode(
    val attributes: LiveBlogNodeAttributes?,
    val files: LiveBlogNodeFiles?,
) {
    /**
     * Set once at construction: the first mediagroup item, or null when any link is null or the
     * list is empty.
     */
    val mediaItem: PhotoContentItem? =
        files
            ?.contentDotJson
            ?.data
            ?.document
            ?.mediagroup
            ?.firstOrNull()
}
