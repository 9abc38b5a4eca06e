/*
 * Wraps the single required event object found under a node's attributes.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class SpectatorDataAttributes(
  val event: SpectatorAttributeEvent
)
