/*
 * Base of content items tagged by a "_type" enum; the constants give INFOGRAPHIC and LIVEBLOG_LINK
 * their JSON names in place of the enum names.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json

sealed class ContentItem(@Json(name = "_type") val type: Type) {
  enum class Type {
    HEADING,
    PARAGRAPH,
    PHOTO,
    SUMMARY,
    @Json(name = INFOGRAPHIC_JSON_NAME)
    INFOGRAPHIC,
    LIST,
    LINK,
    @Json(name = LIVEBLOG_LINK_JSON_NAME)
    LIVEBLOG_LINK,
    SOCIAL,
    UNSUPPORTED
  }

  companion object {
    const val INFOGRAPHIC_JSON_NAME = "FREE-PHOTO"
    const val LIVEBLOG_LINK_JSON_NAME = "LB-LINK"
  }
}
