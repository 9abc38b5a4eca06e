/*
 * Describes an image read from JSON with an id, a source, a soft-crop style and optional
 * dimensions, and builds its URL once when constructed.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.EidosImageUrlBuilder

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "data-id") val id: String,
    val src: String,
    @Json(name = "emk-softCrop") val crop: Crop,
    @Json(name = "emk-width") val width: Int?,
    @Json(name = "emk-height") val height: Int?,
) {
    val imageUrl = EidosImageUrlBuilder(this).build()

    /**
     * The JSON value "Free" maps to INFOGRAPHIC, and any unlisted value makes parsing fail.
     */
    enum class Crop {
        @Json(name = "Wide")
        WIDE,

        @Json(name = "Square")
        SQUARE,

        @Json(name = "Free")
        INFOGRAPHIC,
    }
}
