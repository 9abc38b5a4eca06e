package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The game's season: its stage, when the tournament starts, and what the game allows. */
@JsonClass(generateAdapter = true)
data class Season(
    val id: Int = 0,
    @Json(name = "total_picks") val totalPicks: Int,
    val stage: String,
    @Json(name = "start_at") val startAt: String,
    @Json(name = "bracket_edit_enabled") val bracketEditEnabled: Boolean,
    @Json(name = "predict_after_start_enabled") val predictAfterStartEnabled: Boolean,
    @Json(name = "predict_by_phases_enabled") val predictByPhasesEnabled: Boolean,
    @Json(name = "bonus_points_enabled") val bonusPointsEnabled: Boolean,
    @Json(name = "phases_enabled") val phasesEnabled: PhasesEnabled,
) {
    var banners: Banners? = null

    /** The tournament's stages as the server names them. */
    enum class STAGE(val value: String) {
        PreTournament("pre_tournament"),
        GroupStageStarted("group_stage_started"),
        KnockoutRoundsStarted("knockout_rounds_started"),
    }
}

/** Whether the season has a group stage and a knockout stage to predict. */
data class PhasesEnabled(val group: Boolean, val knockout: Boolean)

/** The season's banners (none shown by this game). */
class Banners
