package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A team placed in a slot of the bracket: its order there, its standing, and whether it qualified. */
@JsonClass(generateAdapter = true)
data class SlotTeam(
    val id: Int,
    val order: Int,
    @Json(name = "team_id") val teamId: Int? = null,
    val standing: Int? = null,
    val qualified: Boolean,
)
