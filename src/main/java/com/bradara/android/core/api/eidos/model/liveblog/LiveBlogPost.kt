/*
 * Pairs a post id with its attributes and exposes shortcut values taken from them.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogPost(
    val id: String,
    val attributes: LiveBlogPostAttibutes
) {
    val eventTime = attributes.eventTime
    val eventType = attributes.liveblogPostData?.postType
    /**
     * Null if any step of the chain is null; null list entries are removed.
     */
    val body = attributes.articleData?.data?.article?.body?.filterNotNull()
}
