/*
 * Describes an article's attributes for JSON mapping. The JSON keys firstPublicationDate and
 * masterStoryUuid map to publicationDate and parentId, and only the date and main are
 * non-nullable.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class Attributes(
    @Json(name = "firstPublicationDate")
    val publicationDate: Date,
    val main: MainAttributes,
    val webReference: String?,
    val language: String?,
    val footballEntities: List<FootballEntity>?,
    val mediaInfo: MediaInfo?,
    @Json(name = "masterStoryUuid")
    val parentId: String?,
    val hideMainPhoto: Boolean?,
)
