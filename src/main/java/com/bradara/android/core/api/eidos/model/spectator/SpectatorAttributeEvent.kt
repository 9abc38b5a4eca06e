/*
 * Holds a spectator event's raw type string and optional subtypes, and exposes the first subtype.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpectatorAttributeEvent(@Json(name = "type") val typeAsString: String, val subTypes: List<String>?) {

    val subType = subTypes?.firstOrNull()

    /**
     * Looked up on every read; null when no constant's jsonName equals typeAsString.
     */
    val type: SpectatorEventType?
        get() = SpectatorEventType.values().find { it.jsonName == this.typeAsString }
}
