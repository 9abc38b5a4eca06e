package com.bradara.android.core.component.data

import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.MatchWrapperHelper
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

    /** A goal; a penalty scored in play comes as a goal too (a shoot-out penalty does not). */
    fun isGoal(): Boolean = type == EventTypeModel.GOAL

    fun isFullTimeEvent(): Boolean = subType == EventSubTypeModel.FULL_TIME

    /** "45' +2" for minute 45 with 2 minutes of injury time; null without a minute. */
    fun getMinuteDisplayString(): String? = MatchWrapperHelper.getMinuteDisplayString(minute, injuryTime)

    /**
     * Whether the match clock of [wrapper] is still within [GOAL_DISPLAY_RANGE_MINUTES] minutes after this event's
     * minute, so the event is shown as a fresh goal; false when either minute is unknown.
     */
    fun isMinuteWithinGoalDisplayRange(wrapper: MatchWrapper): Boolean {
        val eventMinute = minute ?: return false
        val currentMinute = wrapper.matchData.getCurrentMinute() ?: return false
        return currentMinute - eventMinute in 0..GOAL_DISPLAY_RANGE_MINUTES
    }

    companion object {
        const val GOAL_DISPLAY_RANGE_MINUTES = 2
    }
}
