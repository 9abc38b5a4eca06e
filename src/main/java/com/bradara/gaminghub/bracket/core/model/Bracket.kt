package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.Json

/** A phase of the bracket (the groups, a knockout round) with its slots. */
data class Phase(val id: Int, val name: String, val type: String, val slots: List<Slot>) {
    val isGroup: Boolean get() = type == TYPE_GROUP

    companion object {
        const val TYPE_GROUP = "group"
    }
}

/** A slot of a phase (a group, a tie) with its slot teams. */
data class Slot(val id: Int, val name: String, val teams: List<SlotTeam>)

/** The standing a player predicts for a slot team (its place in a group, 1 for a tie's winner). */
data class Prediction(val id: Int, val standing: Int)

/** A player's saved bracket, and whether it came too late for the groups or the knockout. */
data class UserBracket(
    val user: String,
    val predictions: List<Prediction> = emptyList(),
    @Json(name = "predicted_too_late_on") val predictedTooLateOn: PredictedTooLateOn? = null,
)

/** What is sent to save a player's bracket. */
data class BracketStruct(val user: String, val predictions: List<Prediction>)

/** A phase as the screens show it: its slots with their teams. */
data class PhaseWithData(val phase: Phase, val slots: List<SlotWithData>?)

/** A slot with its slot teams. */
data class SlotWithData(val slot: Slot, val teams: List<SlotTeamWithData>?)

/** A slot team with the team in it: the one the data set places there, else the one the player's picks send there. */
data class SlotTeamWithData(val slotTeam: SlotTeam, val team: Team?)
