/*
 * Paragraph content item that carries HTML text from the JSON key _html.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParagraphContentItem(
    @Json(name = "_html")
    val html: String
) : ContentItem(type = Type.PARAGRAPH)
