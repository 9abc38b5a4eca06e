/*
 * Holds the player and team tied to a match event; both are required, never null.
 */
package com.bradara.android.core.api.match.model.event

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.match.model.Player
import com.bradara.android.core.api.match.model.Team

@JsonClass(generateAdapter = true)
public data class EventActor(
    val person: Player,
    val team: Team,
)
