/*
 * Holds both teams' lineups from one match lineup response.
 */
package com.bradara.android.core.api.match.model.lineup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineupResponse(
    val homeTeam: LineupTeamData,
    val awayTeam: LineupTeamData
)
