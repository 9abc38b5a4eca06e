/*
 * Maps the JSON strings article and video to enum constants.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json

enum class LiveBlogContentItemType {
    @Json(name = "article") ARTICLE,
    @Json(name = "video") VIDEO
}
