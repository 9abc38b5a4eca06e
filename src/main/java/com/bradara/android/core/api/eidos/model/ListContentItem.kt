/*
 * Models a list content item carried as a required _html string, tagged with the LIST content
 * type.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListContentItem(
    @Json(name = "_html")
    val html: String
) : ContentItem(type = Type.LIST)
