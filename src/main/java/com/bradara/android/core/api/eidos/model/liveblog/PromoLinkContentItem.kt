/*
 * Holds one parsed promo link entry, pairing the JSON "_type" field with an "_attributes" object
 * that carries its href.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.ContentItem

@JsonClass(generateAdapter = true)
data class PromoLinkContentItem(

    @Json(name = "_type")
    val type: ContentItem.Type,
    @Json(name = "_attributes")
    val attributes: PromoLinkContentItemAttributes,
)
