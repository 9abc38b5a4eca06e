/*
 * Adapts an EventResponse into the MatchEventViewModel interface. The private constructor keeps
 * only the id, type, subtype, minute, injury time and both player ids, so instances are built
 * through create. Flag properties are computed on each read from type and subType, and the minute
 * string is delegated to MatchWrapperHelper.
 */
package com.bradara.android.core.component.events

import com.bradara.android.core.api.match.model.event.EventResponse
import com.bradara.android.core.api.match.model.event.EventSubType
import com.bradara.android.core.api.match.model.event.EventType
import com.bradara.android.core.component.ui.lineup.MatchEventViewModel
import com.bradara.android.core.helper.MatchWrapperHelper

class MatchEventViewModelImpl private constructor(private val id: String,
                              private val type: EventType?,
                              private val subType: EventSubType?,
                              private val injuryTime: Int?,
                              private val minute: Int?,
                              private val primaryPlayerId: String?,
                              private val secondaryPlayerId: String?)
        : MatchEventViewModel {
    override fun id(): String = id

    /**
     * Own goals take priority over every goal match: an event of type GOAL with subType OWN_GOAL
     * gives isScoredGoal false and isOwnGoal true, while an event of another type with subType
     * PENALTY_GOAL still counts as scored.
     */
    override val isScoredGoal: Boolean get() =
        !isOwnGoal && (type == EventType.GOAL || subType == EventSubType.GOAL || subType == EventSubType.PENALTY_GOAL)

    override val isOwnGoal: Boolean get() = subType == EventSubType.OWN_GOAL

    override val isYellowCard: Boolean get() = type == EventType.YELLOW_CARD

    override val isRedYellowCard: Boolean get() = type == EventType.RED_YELLOW_CARD

    override val isRedCard: Boolean get() = type == EventType.RED_CARD

    override val isSubstitution: Boolean get() = type == EventType.SUBSTITUTION

    override fun minuteDisplayString(): String? = MatchWrapperHelper.getMinuteDisplayString(minute, injuryTime)

    override fun primaryPlayerId(): String? = primaryPlayerId

    override fun secondaryPlayerId(): String? = secondaryPlayerId

    companion object {
        fun create(eventResponse: EventResponse): MatchEventViewModel {
            // The safe calls turn a missing time, actor or person into null fields instead of
            // failing.
            return MatchEventViewModelImpl(
                    eventResponse.id,
                    eventResponse.type,
                    eventResponse.subType,
                    eventResponse.time?.injuryMinute,
                    eventResponse.time?.minute,
                    eventResponse.primaryActor?.person?.id,
                    eventResponse.secondaryActor?.person?.id)
        }
    }
}
