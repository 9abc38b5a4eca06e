/*
 * Lists the social networks a post can come from, each mapped to a lowercase JSON string such as
 * "twitter".
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json

enum class SocialContentItemType {
    @Json(name = "twitter")
    TWITTER,
    @Json(name = "facebook")
    FACEBOOK,
    @Json(name = "instagram")
    INSTAGRAM,
    @Json(name = "youtube")
    YOUTUBE,
    @Json(name = "giphy")
    GIPHY,
}
