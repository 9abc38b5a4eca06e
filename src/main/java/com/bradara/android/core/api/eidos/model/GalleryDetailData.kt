package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalleryDetailData(
  val id: String,
  val title: String,
  val files: Files<GalleryDetailDocument>
) {
  /**
   * Body property: equals, hashCode and toString ignore it; computed once per instance.
   */
  val figures: List<Figure>

  init {
    // First figure of each content item, items without one are skipped.
    figures = files.contentDotJson.data.document.content.mapNotNull { it.figure.firstOrNull() }
  }
}
