/*
 * Wraps a list of figures and exposes the credits, caption, infographic and URL of the first
 * figure only, each null when the list is empty.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfographicContentItem(
    val figure: List<Figure>,
) : ContentItem(Type.INFOGRAPHIC) {
    val credits = figure.firstOrNull()?.credits
    val caption = figure.firstOrNull()?.caption
    val infographic = figure.firstOrNull()?.infographic
    val imageUrl: String? = infographic?.imageUrl
}
