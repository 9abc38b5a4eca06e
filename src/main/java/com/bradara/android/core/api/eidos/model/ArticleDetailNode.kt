/*
 * An article node whose mediaItem is the first photo entry of its content-file document, or null
 * when mediagroup is empty.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetailNode(
    val attributes: ArticleDetailNodeAttributes,
    val files: Files<ArticleDetailNodeDocument>,
) {
    val mediaItem: PhotoContentItem? =
        (files.contentDotJson.data.document).mediagroup.firstOrNull()
}
