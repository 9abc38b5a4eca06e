/*
 * Wraps an optional list of page link items.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageLink(
    val list: List<PageLinkListItem>?
)
