/*
 * Wraps one parsed live blog content item and flattens its nested attributes and content.json
 * document into plain properties, each computed once at construction; being declared in the body,
 * they are left out of the data class equals, hashCode, toString and copy.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.Files

@JsonClass(generateAdapter = true)
data class LiveBlogContentData(
    val id: String,
    val title: String,
    val summary: String,
    val attributes: LiveBlogContentDataAttributes,
    val files: Files
) {
    /**
     * Null when contentDotJson is absent; a non-null document of another type makes the cast throw
     * ClassCastException.
     */
    val document = files.contentDotJson?.let { it.data.document as LiveBlogContentDataDocument? }

    val mainAttributesFirst: String? = attributes.main?.first

    val mainAttributesSecond: String? = attributes.main?.second

    /**
     * Absent hashtags become an empty list, so callers need no null check.
     */
    val hashtags: List<String> = attributes.hashtags ?: emptyList()

    val publicationDate = attributes.publicationDate

    val mediaInfoNumber = attributes.mediaInfo?.number

    val mediaInfoLanguage = attributes.mediaInfo?.language

    val mediaInfoReference = attributes.mediaInfo?.reference
}
