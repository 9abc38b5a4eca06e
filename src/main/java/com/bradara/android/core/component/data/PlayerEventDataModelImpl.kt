/*
 * Turns a nullable player event from the match API into a parcelable model carrying team, goal
 * subtype, minute, injury time and the player teaser. The companion's create is the entry point:
 * it reads the event's fields, maps the goal type onto EventSubTypeModel and builds an instance
 * only for goal or red-card events whose minute is present.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.api.match.model.PlayerEventsWrapper
import com.bradara.android.core.rest.model.player.PlayerTeaser
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class PlayerEventDataModelImpl
@ParcelConstructor
constructor(
    override val teamId: String,
    override val subType: EventSubTypeModel?,
    override val injuryTime: Int?,
    override val minute: Int,
    override val playerTeaser: PlayerTeaser
) : PlayerEventDataModel {

    // Derived once from the teaser's id at construction; as a body property it is not part of the
    // data class's equals, hashCode or copy.
    override val scorerId: String = playerTeaser.id

    companion object {
        /**
         * Maps goal and red card events that have a minute; any other event yields null.
         */
        fun create(playerEvent: PlayerEventsWrapper.BasePlayerEvent?): PlayerEventDataModelImpl? {
            playerEvent?.let {
                val teamId = it.teamId
                val injuryTime = it.time?.injuryMinute
                val minute = it.time?.minute
                val player: PlayerTeaser = PlayerTeaser.fromGenericPlayer(GenericPlayerImpl(it.player))
                // Only goal events carry a subtype; a red card keeps null here.
                val type: EventSubTypeModel? = if (it is PlayerEventsWrapper.GoalPlayerEvent) {
                    when (it.goalType) {
                        PlayerEventsWrapper.GoalPlayerEvent.GoalType.PENALTY_GOAL -> EventSubTypeModel.PENALTY_GOAL
                        PlayerEventsWrapper.GoalPlayerEvent.GoalType.OWN_GOAL -> EventSubTypeModel.OWN_GOAL
                        PlayerEventsWrapper.GoalPlayerEvent.GoalType.GOAL -> EventSubTypeModel.GOAL
                    }
                } else {
                    null
                }
                // A red card at minute 45 with injury time 2 yields subType null, minute 45,
                // injuryTime 2; without a minute, even a goal gives null.
                if (it is PlayerEventsWrapper.GoalPlayerEvent || it is PlayerEventsWrapper.RedCardPlayerEvent) {
                    return minute?.let {
                        PlayerEventDataModelImpl(teamId, type, injuryTime, it, player)
                    }
                }
            }
            return null
        }
    }
}
