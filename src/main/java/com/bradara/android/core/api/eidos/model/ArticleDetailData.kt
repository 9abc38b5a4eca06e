/*
 * Wraps a decoded article and derives display values from its nested document and attributes, such
 * as headline, main media, summary and web link.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.EidosWebUrlBuilder

@JsonClass(generateAdapter = true)
data class ArticleDetailData(
        val id: String,
        @Json(name = "foreignId")
        val trackingId: String,
        val attributes: Attributes,
        val files: Files<ArticleDetailDocument>,
        val title: String
) {
    /**
     * Resolved once at construction; the document-based properties below read from it.
     */
    val document: ArticleDetailDocument = files.contentDotJson.data.document
    /**
     * Uses the html of the first HEADLINE head item, and falls back to title when there is no
     * headgroup, no such item, or no html.
     */
    val headline: String
        get() = document.headgroup?.firstOrNull { it.type == HeadItem.Type.HEADLINE }?.html ?: title
    /**
     * A video or gallery link wins over photos; otherwise the first mediagroup photo, or null when
     * neither exists.
     */
    val mainMedia: ContentItem?
        get() = document.linkgroup?.firstOrNull {
            it.attributes.type.let { type ->
                type == LinkContenItemType.VIDEO || type == LinkContenItemType.GALLERY
            }
        } ?: document.mediagroup.firstOrNull()
    val body: List<ContentItem>? = document.content
    val publicationDate = attributes.publicationDate
    val parentId = attributes.parentId
    val subType = attributes.main.subType
    val section = attributes.main.section
    val competitionId: String? = attributes.main.competition
    val teaserText: String? = document.elements.firstOrNull { it.type == ElementsItem.Type.SUMMARY }?.html
    /**
     * Built only when language and webReference are both non-null, otherwise null.
     */
    val webReference = attributes.run {
        if (language != null && webReference != null)
            EidosWebUrlBuilder(
                    articleLanguage = language,
                    relativePath = webReference
            ).build() else null
    }
    val hideMainPhoto = attributes.hideMainPhoto
}
