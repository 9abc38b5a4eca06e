package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A message card of the game's feed: its texts, button and image; the keys are the server's snake-case names. */
@JsonClass(generateAdapter = true)
data class MessageCard(
    @Json(name = "app_id") val appId: String,
    @Json(name = "body_alignment") val bodyAlignment: String? = null,
    @Json(name = "title_text") val titleText: String? = null,
    @Json(name = "body_text") val bodyText: String? = null,
    @Json(name = "button_text") val buttonText: String? = null,
    val dismissible: Boolean,
    @Json(name = "dismissible_cta") val dismissibleCta: Boolean,
    val position: Int,
    @Json(name = "title_alignment") val titleAlignment: String? = null,
    val type: String? = null,
    val url: String? = null,
    val image: MessageCardImage? = null,
    @Json(name = "cta_type") val ctaType: String? = null,
    @Json(name = "image_type") val imageType: String? = null,
)

/** A message card's image in its three densities. */
@JsonClass(generateAdapter = true)
data class MessageCardImage(
    @Json(name = "1x") val x1: String? = null,
    @Json(name = "2x") val x2: String? = null,
    @Json(name = "3x") val x3: String? = null,
)
