/*
 * Describes one match as Moshi reads it from JSON. The id, seasonYear, competition, kickOffTime
 * and status fields must be present and non-null. The teams, score, events, officials and venue
 * may be null.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Match(
    val id: String,
    val fullTimeAt: Date?,
    val seasonYear: Int,
    val awayTeam: Team?,
    val homeTeam: Team?,
    val competition: Competition,
    val kickOffTime: KickOffTime,
    val status: MatchStatus,
    val matchAttendance: Int?,
    val lineupStatus: LineupStatus?,
    val minute: Minute?,
    val phase: Phase?,
    val condition: Condition?,
    val leg: Leg?,
    val matchday: MatchDay?,
    val playerEvents: PlayerEventsWrapper?,
    val relatedMatches: List<RelatedMatch>?,
    val referees: List<Referee>?,
    val round: Round?,
    val score: ScoreWrapper?,
    val type: MatchType?,
    val winner: WinnerWrapper?,
    val group: Group?,
    val stadium: Stadium?,
    val playerOfTheMatch: PlayerOfTheMatch? = null,
    val webReference: String? = null
) {

    /**
     * Moshi matches these constants by name, so any other lineup status string fails parsing with
     * a JsonDataException.
     */
    enum class LineupStatus {
        NOT_AVAILABLE, AVAILABLE, TACTICAL_AVAILABLE
    }
}
