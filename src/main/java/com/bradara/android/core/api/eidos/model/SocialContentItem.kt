/*
 * ContentItem of type SOCIAL that wraps the social post attributes found under the "_attributes"
 * JSON key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialContentItem(
    @Json(name = "_attributes") val attributes: SocialContentItemAttributes,
) : ContentItem(type = Type.SOCIAL)
