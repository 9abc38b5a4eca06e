/*
 * Holds the four optional lists of a spectator data document, each left null when absent, with the
 * JSON key "_elements" read into the elements property.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.ContentItem
import com.bradara.android.core.api.eidos.model.ElementsItem
import com.bradara.android.core.api.eidos.model.HeadItem
import com.bradara.android.core.api.eidos.model.PhotoContentItem

@JsonClass(generateAdapter = true)
data class SpectatorDataDocument(
    val headgroup: List<HeadItem>?,
    val mediagroup: List<PhotoContentItem>?,
    val content: List<ContentItem>?,
    @Json(name = "_elements") val elements: List<ElementsItem>?
)
