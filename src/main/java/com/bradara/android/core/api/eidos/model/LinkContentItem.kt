/*
 * Models a link content item, made of its _attributes object and optional _text, tagged with the
 * LINK content type.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkContentItem(

    @Json(name = "_attributes")
    val attributes: LinkContentItemAttributes,
    @Json(name = "_text")
    val text: String?
) : ContentItem(type = Type.LINK)
