/*
 * Holds one live-blog match event as parsed from JSON. It has sixteen nullable fields, mostly
 * strings, plus three nested enums for the event's kind, its sub-kind and the match phase. Several
 * properties are renamed from their wire keys through @Json: eventStrTime becomes additionalTime,
 * and the keys ending in PlayerTo become the secondary player fields.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostEvent(
    val eventDisplayMinute: String?,
    val eventTranslation: String?,
    @Json(name = "eventStrTime") val additionalTime: String?,
    @Json(name = "eventType") val type: Type?,
    @Json(name = "eventSubType") val subType: SubType?,
    @Json(name = "idTeam") val primaryTeamId: String?,
    @Json(name = "idMatch") val matchId: String?,
    @Json(name = "eventPhase") val phase: Phase?,
    @Json(name = "idPlayer") val primaryPlayerId: String?,
    @Json(name = "imageUrlPlayer") val primaryPlayerImageUrl: String?,
    @Json(name = "namePlayer") val primaryPlayerName: String?,
    @Json(name = "fieldPositionPlayer") val primaryPlayerFieldPosition: String?,
    @Json(name = "idPlayerTo") val secondaryPlayerId: String?,
    @Json(name = "imageUrlPlayerTo") val secondaryPlayerImageUrl: String?,
    @Json(name = "namePlayerTo") val secondaryPlayerName: String?,
    @Json(name = "fieldPositionPlayerTo") val secondaryPlayerFieldPosition: String?,
) {

    /**
     * Each constant carries a numeric code beside its name, and the codes are not contiguous, so a
     * code cannot be derived from a constant's ordinal.
     */
    enum class Type(val code: Int) {
        YELLOW_CARD(1),
        RED_CARD(2),
        GOAL(3),
        SUBSTITUTION(4),
        PENALTY_SESSION(5),
        START_PHASE(13),
        END_PHASE(14),
        EXTRA_TIME(15),
        PAUSE_TIME(16),
        RESUME_TIME(17),
        EXTENSION_TIME(19),
        YELLOW_TO_RED(20),
        VAR(41)
    }

    /**
     * The codes are single characters that mix letters and digits, which is why they are held as
     * strings rather than numbers.
     */
    enum class SubType(val code: String) {
        P("P"),
        OWN_GOAL("O"),
        VAR_PROGRESS("1"),
        VAR_REVIEW("2"),
        SCORES_GOAL_IN_PENALTY_SESSION("D"),
        FULL_TIME("E")
    }

    /**
     * The codes run from 1 to 5 in match order, so here each code equals the ordinal plus one.
     */
    enum class Phase(val code: Int) {
        FIRST_HALF(1),
        SECOND_HALF(2),
        EXTRA_TIME_FIRST_HALF(3),
        EXTRA_TIME_SECOND_HALF(4),
        PENALTY(5)
    }
}
