/*
 * Builds an immutable, parcelable match-event model from either a REST MatchEvent or an
 * EventResponse. The EventResponse path maps each API enum to its model enum, flattens the nested
 * time, score and actor fields, and picks the player's short name for the current language. The
 * MatchEvent path copies fields directly and converts phase and sub-type with helper functions.
 * Instances order themselves by event date, so a list of them can be sorted chronologically.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import com.bradara.android.core.api.match.model.Phase
import com.bradara.android.core.api.match.model.event.EventResponse
import com.bradara.android.core.api.match.model.event.EventSubType
import com.bradara.android.core.api.match.model.event.EventType
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.rest.model.match.MatchEvent
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MatchEventDataModelImpl(
    override val id: String,
    override val phase: MatchPhaseModel?,
    override val type: EventTypeModel,
    override val subType: EventSubTypeModel?,
    private val injuryItem: Int?,
    override val minute: Int?,
    override val eventDate: Date?,
    override val homeScore: Int?,
    override val awayScore: Int?,
    override val primaryPlayerName: String?,
    override val primaryTeamId: String?,
    override val autoText: String?
) : MatchEventDataModel, Parcelable {

    /**
     * The getter returns the private injuryItem value unchanged. Both create overloads fill
     * injuryItem from their source's injury field.
     */
    override val injuryTime: Int?
        get() = injuryItem

    // Events without a date sort before events that have one.
    override fun compareTo(other: Any): Int =
        if (other is MatchEventDataModel) {
            // The date is copied into a local because a property reached through another object's
            // interface cannot be smart-cast to non-null inside the lambda below.
            val otherDate = other.eventDate
            // The let block always returns an Int, so the elvis branch runs only when this event
            // has no date. Both dated gives Date.compareTo. Only this one dated gives 1. Only the
            // other dated gives -1. Neither dated gives 0.
            eventDate?.let { if (otherDate != null) it.compareTo(otherDate) else 1 }
                ?: if (otherDate != null) -1 else 0
        } else {
            // Any object that is not a MatchEventDataModel compares as equal, so it is never
            // placed before or after an event.
            0
        }

    companion object {
        /**
         * MatchEvent.type is passed straight into the EventTypeModel parameter, so no enum mapping
         * happens for the type here. Only phase and subType are converted, through Match.mapPhase
         * and MatchEventSubType.toNewType.
         */
        @JvmStatic
        fun create(event: MatchEvent) =
            MatchEventDataModelImpl(
                id = event.id,
                phase = com.bradara.android.core.rest.model.match.Match.mapPhase(event.phase),
                type = event.type,
                subType = com.bradara.android.core.rest.model.match.MatchEventSubType.toNewType(event.subType),
                injuryItem = event.injuryTime,
                minute = event.minute,
                eventDate = event.eventDate,
                homeScore = event.homeScore,
                awayScore = event.awayScore,
                primaryPlayerName = event.primaryPlayerName,
                primaryTeamId = event.primaryTeamId,
                autoText = event.autoText
            )

        /**
         * A null phase or subType in the response stays null through ?.let. The type has no safe
         * call, so the response must always carry one.
         */
        @JvmStatic
        fun create(event: EventResponse) =
            MatchEventDataModelImpl(
                id = event.id,
                phase = event.phase?.let {
                    // This when is the value of the let block and has no else branch, so a new
                    // Phase constant stops compilation until it is mapped here.
                    when (it) {
                        Phase.PRE_MATCH -> MatchPhaseModel.PRE_MATCH
                        Phase.FIRST_HALF -> MatchPhaseModel.FIRST_HALF
                        Phase.HALF_TIME_BREAK -> MatchPhaseModel.HALF_TIME_BREAK
                        Phase.SECOND_HALF -> MatchPhaseModel.SECOND_HALF
                        Phase.END_SECOND_HALF -> MatchPhaseModel.END_SECOND_HALF
                        Phase.EXTRA_TIME_FIRST_HALF -> MatchPhaseModel.EXTRA_TIME_FIRST_HALF
                        Phase.EXTRA_TIME_BREAK -> MatchPhaseModel.EXTRA_TIME_BREAK
                        Phase.EXTRA_TIME_SECOND_HALF -> MatchPhaseModel.EXTRA_TIME_SECOND_HALF
                        Phase.END_EXTRA_TIME_SECOND_HALF -> MatchPhaseModel.END_EXTRA_TIME_SECOND_HALF
                        Phase.PENALTY -> MatchPhaseModel.PENALTY
                        Phase.PAUSE -> MatchPhaseModel.PAUSE
                        Phase.FULL_TIME -> MatchPhaseModel.FULL_TIME
                    }
                },
                type = event.type.let {
                    // The type mapping is exhaustive in the same way, so every new EventType needs
                    // a matching EventTypeModel entry.
                    when (it) {
                        EventType.YELLOW_CARD -> EventTypeModel.YELLOW_CARD
                        EventType.RED_CARD -> EventTypeModel.RED_CARD
                        EventType.GOAL -> EventTypeModel.GOAL
                        EventType.SUBSTITUTION -> EventTypeModel.SUBSTITUTION
                        EventType.PENALTY -> EventTypeModel.PENALTY
                        EventType.SHOT_BLOCKED -> EventTypeModel.SHOT_BLOCKED
                        EventType.SHOT_WIDE -> EventTypeModel.SHOT_WIDE
                        EventType.SHOT_ON_GOAL -> EventTypeModel.SHOT_ON_GOAL
                        EventType.OFFSIDE -> EventTypeModel.OFFSIDE
                        EventType.CORNER -> EventTypeModel.CORNER
                        EventType.FOUL -> EventTypeModel.FOUL
                        EventType.ASSIST -> EventTypeModel.ASSIST
                        EventType.START_PHASE -> EventTypeModel.START_PHASE
                        EventType.END_PHASE -> EventTypeModel.END_PHASE
                        EventType.EXTRA_TIME -> EventTypeModel.EXTRA_TIME
                        EventType.PAUSE -> EventTypeModel.PAUSE
                        EventType.RESUME -> EventTypeModel.RESUME
                        EventType.CHANGE_PHASE -> EventTypeModel.CHANGE_PHASE
                        EventType.INJURY_TIME -> EventTypeModel.INJURY_TIME
                        EventType.RED_YELLOW_CARD -> EventTypeModel.RED_YELLOW_CARD
                        EventType.FREE_KICK -> EventTypeModel.FREE_KICK
                        EventType.SAVE -> EventTypeModel.SAVE
                        EventType.DISALLOWED_GOAL -> EventTypeModel.DISALLOWED_GOAL
                        EventType.VAR_CHECK -> EventTypeModel.VAR_CHECK
                        EventType.TACKLE -> EventTypeModel.TACKLE
                        EventType.ATTACK -> EventTypeModel.ATTACK
                        EventType.SOLO_RUN -> EventTypeModel.SOLO_RUN
                        EventType.RECOVERED_BALL -> EventTypeModel.RECOVERED_BALL
                        EventType.KICK_OFF -> EventTypeModel.KICK_OFF
                        EventType.WARNING -> EventTypeModel.WARNING
                        EventType.ORGANIZED_ATTACK -> EventTypeModel.ORGANIZED_ATTACK
                        EventType.FAST_ACTION -> EventTypeModel.FAST_ACTION
                        EventType.THROW_IN -> EventTypeModel.THROW_IN
                        EventType.PASS -> EventTypeModel.PASS
                        EventType.FAST_ATTACK -> EventTypeModel.FAST_ATTACK
                        EventType.LOST_BALL -> EventTypeModel.LOST_BALL
                        EventType.DROPPED_BALL -> EventTypeModel.DROPPED_BALL
                        EventType.GOAL_OPPORTUNITY -> EventTypeModel.GOAL_OPPORTUNITY
                    }
                },
                subType = event.subType?.let {
                    // Sub-types map one-to-one. An unmapped EventSubType constant would likewise
                    // fail to compile.
                    when (it) {
                        EventSubType.MISS -> EventSubTypeModel.MISS
                        EventSubType.GOAL -> EventSubTypeModel.GOAL
                        EventSubType.PENALTY_GOAL -> EventSubTypeModel.PENALTY_GOAL
                        EventSubType.FULL_TIME -> EventSubTypeModel.FULL_TIME
                        EventSubType.OWN_GOAL -> EventSubTypeModel.OWN_GOAL
                        EventSubType.PENALTY_SECOND_MARK -> EventSubTypeModel.PENALTY_SECOND_MARK
                    }
                },
                injuryItem = event.time?.injuryMinute,
                minute = event.time?.minute,
                eventDate = event.eventDate,
                homeScore = event.totalScore?.home,
                awayScore = event.totalScore?.away,
                primaryPlayerName = event.primaryActor?.person?.playerShortNameMap()?.get(LanguageHelper.getCurrentLanguage()),
                primaryTeamId = event.primaryActor?.team?.id,
                autoText = null
            )

        /**
         * Each element goes through the single MatchEvent overload, in the same order. An empty
         * list yields an empty list.
         */
        @JvmStatic
        fun create(events: List<MatchEvent>) = events.map { create(it) }
    }
}
