/*
 * Holds one related match as decoded from JSON; score, winner and status may be null, and the
 * other fields are required.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedMatch(
    val awayTeam: Team,
    val homeTeam: Team,
    val id: String,
    val kickOffTime: KickOffTime,
    val score: ScoreWrapper?,
    val type: MatchType,
    val winner: WinnerWrapper?,
    val status: MatchStatus?
)
