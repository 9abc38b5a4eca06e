/*
 * Holds decoded content attributes: firstPublicationDate fills publicationDate, both it and main
 * are required, and every other field may be null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContentDataAttributes(
  @Json(name = "firstPublicationDate") val publicationDate: Date,
  val main: MainAttributes,
  val webReference: String?,
  val language: String?,
  val mediaInfo: MediaInfoAttributes?,
  val footballEntities: List<FootballEntity>?,
)
