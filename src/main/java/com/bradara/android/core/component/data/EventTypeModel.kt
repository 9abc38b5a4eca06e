/*
 * Lists the match event types as one parcelable enum, so a type can be put into Bundles and
 * Intents.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The type of a match event, whichever API reported it.
 */
@Parcelize
enum class EventTypeModel : Parcelable {
    /**
     * EXTRA_TIME and EXT_TIME are separate constants, so code that checks for one does not match
     * the other.
     */
    YELLOW_CARD, RED_CARD, GOAL, SUBSTITUTION, PENALTY, SHOT_BLOCKED, SHOT_WIDE, SHOT_ON_GOAL, OFFSIDE, CORNER,
    FOUL, ASSIST, START_PHASE, END_PHASE, EXTRA_TIME, EXT_TIME, PAUSE, RESUME, CHANGE_PHASE, INJURY_TIME,
    RED_YELLOW_CARD, FREE_KICK, SAVE, DISALLOWED_GOAL, VAR_CHECK, TACKLE, ATTACK, SOLO_RUN, RECOVERED_BALL,
    KICK_OFF, WARNING, ORGANIZED_ATTACK, FAST_ACTION, THROW_IN, PASS, FAST_ATTACK, LOST_BALL, DROPPED_BALL,
    GOAL_OPPORTUNITY
}
