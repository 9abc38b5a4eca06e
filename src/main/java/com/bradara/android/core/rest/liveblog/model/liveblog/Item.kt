package com.bradara.android.core.rest.liveblog.model.liveblog

import com.squareup.moshi.Json

/**
 * One live blog of a live-blogs info response.
 */
data class Item(
    @Json(name = "id") val id: String? = null
)
