/*
 * Holds one transfer slot's ids and its standing, read from JSON keys that carry a transfer_slot_
 * prefix and stored by Room under columns named after the Kotlin properties.
 */
package com.bradara.gaminghub.bracket.core.model

import androidx.room.ColumnInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rules(
    @Json(name = "transfer_slot_id")
    @ColumnInfo
    val slotId: Int,
    @Json(name = "transfer_slot_phase_id")
    @ColumnInfo
    val slotPhaseId: Int,
    @Json(name = "transfer_slot_team_id")
    @ColumnInfo
    val slotTeamId: Int,
    @Json(name = "transfer_slot_standing")
    @ColumnInfo
    val slotStanding: Int
)
