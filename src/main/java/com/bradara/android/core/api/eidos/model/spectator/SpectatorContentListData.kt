/*
 * Wraps a Links value as the only field of a spectator content list.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.Links

@JsonClass(generateAdapter = true)
data class SpectatorContentListData(
  val links: Links
)
