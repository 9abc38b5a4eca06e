/*
 * Optional attributes of a live blog content item as Moshi reads them; every field is nullable, so
 * absent keys parse to null.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.MainAttributes
import com.bradara.android.core.api.eidos.model.MediaInfoAttributes
import java.util.Date

@JsonClass(generateAdapter = true)
data class LiveBlogContentDataAttributes(
    @Json(name = "firstPublicationDate") val publicationDate: Date?,
    val main: MainAttributes?,
    val language: String?,
    val webReference: String?,
    val mediaInfo: MediaInfoAttributes?,
    val hideFromApp: Boolean?,
    val hashtags: List<String>?
)
