/*
 * Pairs a spectator event's attributes with its document file and derives display fields from them
 * at construction. The type and subtype come from the event. The title, summary, description,
 * call-to-action link and image data each come from the first matching item in one of the
 * document's lists.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.Files
import com.bradara.android.core.api.eidos.model.HeadItem
import com.bradara.android.core.api.eidos.model.ElementsItem
import com.bradara.android.core.api.eidos.model.LinkContenItemType
import com.bradara.android.core.api.eidos.model.LinkContentItem
import com.bradara.android.core.api.eidos.model.ParagraphContentItem
import com.bradara.android.core.api.eidos.model.PhotoContentItem

@JsonClass(generateAdapter = true)
data class SpectatorContentData(
  val attributes: SpectatorDataAttributes,
  val files: Files<SpectatorDataDocument>
) {
  /**
   * The cast throws if the content document is not a SpectatorDataDocument.
   */
  val document = files.contentDotJson.data.document as SpectatorDataDocument
  val mediaGroup: PhotoContentItem? = document.mediagroup?.firstOrNull()
  val type = attributes.event.type
  val subType = attributes.event.subType
  val title = document.headgroup
    ?.firstOrNull { it.type == HeadItem.Type.HEADLINE }?.html
  /**
   * subTitle and imageCaption both read the same caption of the first media item.
   */
  val subTitle = mediaGroup?.caption
  val summary =
    document.elements?.firstOrNull { it.type == ElementsItem.Type.SUMMARY }
      ?.html
  val description = document.content?.filterIsInstance<ParagraphContentItem>()
      ?.firstOrNull()?.html
  val ctaLink = document.content?.filterIsInstance<LinkContentItem>()
      ?.firstOrNull { it.attributes.type == LinkContenItemType.SPECIAL_REF }
  val imageCaption: String? = mediaGroup?.caption
  val wideImageUrl: String? = mediaGroup?.wideImageUrl
  val squareImageUrl: String? = mediaGroup?.squareImageUrl
}
