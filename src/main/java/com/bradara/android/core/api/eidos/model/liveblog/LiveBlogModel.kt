/*
 * Holds one live blog's id, attributes and files, and derives the document, summary, carousel
 * title and links from the nested content when the object is constructed.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.ElementsItem
import com.bradara.android.core.api.eidos.model.Files
import com.bradara.android.core.api.eidos.model.ParagraphContentItem

@JsonClass(generateAdapter = true)
data class LiveBlogModel(
    val id: String,
    val attributes: LiveBlogAttributes,
    val files: Files<LiveBlogDocument>
){
    val document = files.contentDotJson.data.document
    /**
     * find takes the first SUMMARY element, and summary is null when there is none.
     */
    val summary = document.elements.find { it.type == ElementsItem.Type.SUMMARY }?.html
    /**
     * The first paragraph item in linkgroup gives the title, and links keeps every other item;
     * both are null when linkgroup is null.
     */
    val carouselTitle = document.linkgroup?.filterIsInstance<ParagraphContentItem>()?.firstOrNull()?.html
    val links = document.linkgroup?.filter { it !is ParagraphContentItem }
}
