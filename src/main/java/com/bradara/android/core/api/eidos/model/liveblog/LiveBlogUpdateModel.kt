/*
 * Carries one live blog change: an operation, the post it applies to and an optional prev string.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogUpdateModel(
  val operation: Operation,
  val prev: String?,
  val post: LiveBlogPost
) {
  /**
   * Moshi maps the strings "add", "update" and "delete" to these constants; any other string fails
   * parsing.
   */
  enum class Operation {
    @Json(name = "add") ADD,
    @Json(name = "update") UPDATE,
    @Json(name = "delete") DELETE
  }
}
