/*
 * Holds a video's attributes read from JSON. The JSON key firstPublicationDate maps onto
 * publicationDate, and only footballEntities may be null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class VideoAttributes(
    @Json(name = "firstPublicationDate")
    val publicationDate: Date,
    val main: MainAttributes,
    val footballEntities: List<FootballEntity>?,
    val mediaInfo: MediaInfoAttributes,
)
