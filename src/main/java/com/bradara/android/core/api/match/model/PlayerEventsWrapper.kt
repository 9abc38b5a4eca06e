/*
 * Models a match's player events for Moshi JSON as three nullable lists of goal, red-card and
 * penalty events, all built on one base that carries the player, the team id and an optional
 * minute.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerEventsWrapper(
    val scorers: List<GoalPlayerEvent>?,
    val redCards: List<RedCardPlayerEvent>?,
    val penaltyScorers: List<PenaltyPlayerEvent>?,
) {
    /**
     * Each subclass overrides these properties and passes them up to this constructor, so code can
     * read the player, team and time from any of the three lists through the base type.
     */
    abstract class BasePlayerEvent(
        open val player: Player,
        open val teamId: String,
        open val time: Time?,
    ) {
        @JsonClass(generateAdapter = true)
        class Time(
            val minute: Int,
            val injuryMinute: Int?,
        )
    }

    /**
     * Goal events narrow time to non-null, so Moshi rejects a goal object without a time, while
     * penalty and red-card events accept it.
     */
    @JsonClass(generateAdapter = true)
    data class GoalPlayerEvent(
        override val player: Player,
        override val teamId: String,
        override val time: Time,
        val goalType: GoalType,
    ) : BasePlayerEvent(player, teamId, time) {
        enum class GoalType {
            GOAL,
            PENALTY_GOAL,
            OWN_GOAL,
        }
    }

    @JsonClass(generateAdapter = true)
    data class PenaltyPlayerEvent(
        override val player: Player,
        override val teamId: String,
        override val time: Time?,
        val penaltyType: PenaltyType,
    ) : BasePlayerEvent(player, teamId, time) {
        enum class PenaltyType {
            MISS,
            GOAL,
        }
    }

    @JsonClass(generateAdapter = true)
    data class RedCardPlayerEvent(
        override val player: Player,
        override val teamId: String,
        override val time: Time?,
    ) : BasePlayerEvent(player, teamId, time)
}
