/*
 * Names three kinds of spectator event, each paired with the string used for it in JSON.
 */
package com.bradara.android.core.api.eidos.model.spectator

enum class SpectatorEventType(var jsonName: String) {
    SIMPLE("simple"),
    BACKGROUND("background"),
    MATCH_UNIT("matchUnit")
}
