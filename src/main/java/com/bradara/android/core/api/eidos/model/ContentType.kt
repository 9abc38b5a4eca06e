/*
 * Content kinds; each constant is read and written as its @Json name string.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json

enum class ContentType {
    @Json(name = "article")
    ARTICLE,

    @Json(name = "videostory")
    VIDEO,

    @Json(name = "gallery")
    GALLERY,
}
