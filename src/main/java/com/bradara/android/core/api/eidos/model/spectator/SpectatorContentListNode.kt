/*
 * A node wraps its attributes and, at construction, copies the event's type, type string and
 * subtype into its own properties.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpectatorContentListNode(
    val attributes: SpectatorDataAttributes
) {
    val type: SpectatorEventType? = attributes.event.type
    val typeAsString: String = attributes.event.typeAsString
    val subType: String? = attributes.event.subType
}
