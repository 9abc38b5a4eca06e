/*
 * Represents a video detail record. Its body properties are derived from the constructor values
 * when the object is built, and imageUrl is null when mediagroup is empty.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class VideoDetailData(
    val id: String,
    val attributes: VideoAttributes,
    val files: Files<VideoDetailDocument>,
    val title: String,
    val summary: String,
) {
    val document = files.contentDotJson.data.document
    val publicationDate = attributes.publicationDate
    val subType = attributes.main.subType
    val section = attributes.main.section
    val imageUrl = document.mediagroup.firstOrNull()?.wideImageUrl
}
