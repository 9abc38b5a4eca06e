/*
 * Holds a decoded content item and copies frequently used nested values into top-level properties
 * when it is constructed.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.EidosWebUrlBuilder
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContentData(
  val id: String,
  val sys: ContentSys,
  val attributes: ContentDataAttributes,
  val files: Files<ContentDataDocument>,
  val title: String,
  val summary: String,
) {

  val document: ContentDataDocument = files.contentDotJson.data.document

  val publicationDate: Date = attributes.publicationDate

  val type: ContentType = sys.type

  val subType: String? = attributes.main.subType

  /**
   * Null when mediagroup is empty or its first entry has no wide image.
   */
  val imageUrl: String? = document.mediagroup.firstOrNull()?.wideImageUrl

  /**
   * A web link is built only when both language and webReference are present. Otherwise it is
   * null.
   */
  val webReference: String? =
      if (attributes.language == null || attributes.webReference == null) null
      else EidosWebUrlBuilder(attributes.language, attributes.webReference).build()

  val duration: Int? = attributes.mediaInfo?.duration

}
