/*
 * Photo content item holding figures. Its derived values come only from the first figure and are
 * null when the list is empty.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoContentItem(val figure: List<Figure>) : ContentItem(type = Type.PHOTO) {
    val credits = figure.firstOrNull()?.credits
    val caption = figure.firstOrNull()?.caption

    val wideImageUrl = figure.firstOrNull()?.wideImage?.imageUrl

    val squareImageUrl = figure.firstOrNull()?.squareImage?.imageUrl
}
