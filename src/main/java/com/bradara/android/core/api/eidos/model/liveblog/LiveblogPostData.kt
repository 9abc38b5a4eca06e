/*
 * Holds a post's type and event, read from the JSON keys "lbPostType" and "lbPostEvent"; either
 * may be absent or null.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveblogPostData(
    @Json(name = "lbPostType")
    val postType: Type?,
    @Json(name = "lbPostEvent")
    val postEvent: PostEvent?
) {
    enum class Type {
        MATCH_EVENT,
        MATCH_INFO,
        HEAD_TO_HEAD,
        FORM_GUIDE,
        LINEUP,
        EDITORIAL,
        INJURIES
    }
}
