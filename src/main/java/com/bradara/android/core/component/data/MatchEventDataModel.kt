package com.bradara.android.core.component.data

import java.util.Date

/**
 * One event of a match (goal, card, phase change...), as the match views show it.
 */
interface MatchEventDataModel : Comparable<Any> {
    val id: String
    val phase: MatchPhaseModel?
    val type: EventTypeModel
    val subType: EventSubTypeModel?
    val injuryTime: Int?
    val minute: Int?
    val eventDate: Date?
    val homeScore: Int?
    val awayScore: Int?
    val primaryPlayerName: String?
    val primaryTeamId: String?
    val autoText: String?
}
