/*
 * Holds one figure's credits, caption and list of images, and picks out the first image with the
 * wide, square or infographic crop.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Figure(
    @Json(name = "figcredits") val credits: String?,
    @Json(name = "figcaption") val caption: String?,
    @Json(name = "img") val images: List<Image>
) {
    val wideImage: Image? = images.firstOrNull { it.crop == Image.Crop.WIDE }
    val squareImage: Image? = images.firstOrNull { it.crop == Image.Crop.SQUARE }
    val infographic: Image? = images.firstOrNull { it.crop == Image.Crop.INFOGRAPHIC }
}
