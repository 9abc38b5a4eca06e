/*
 * Lists the kinds of match event the model tells apart: cards, goals and shots, set pieces,
 * attacking and ball-possession actions, and match-flow markers such as phase changes, pauses,
 * extra and injury time. RED_YELLOW_CARD is a constant of its own, apart from YELLOW_CARD and
 * RED_CARD.
 */
package com.bradara.android.core.api.match.model.event

enum class EventType {
    YELLOW_CARD,
    RED_CARD,
    GOAL,
    SUBSTITUTION,
    PENALTY,
    SHOT_BLOCKED,
    SHOT_WIDE,
    SHOT_ON_GOAL,
    OFFSIDE,
    CORNER,
    FOUL,
    ASSIST,
    START_PHASE,
    END_PHASE,
    EXTRA_TIME,
    PAUSE,
    RESUME,
    CHANGE_PHASE,
    INJURY_TIME,
    RED_YELLOW_CARD,
    FREE_KICK,
    SAVE,
    DISALLOWED_GOAL,
    VAR_CHECK,
    TACKLE,
    ATTACK,
    SOLO_RUN,
    RECOVERED_BALL,
    KICK_OFF,
    WARNING,
    ORGANIZED_ATTACK,
    FAST_ACTION,
    THROW_IN,
    PASS,
    FAST_ATTACK,
    LOST_BALL,
    DROPPED_BALL,
    GOAL_OPPORTUNITY
}
