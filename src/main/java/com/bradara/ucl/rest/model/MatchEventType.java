/*
 * Kinds of event a MatchEvent can carry; parcels store them by constant name.
 */
package com.bradara.ucl.rest.model;

public enum MatchEventType {
    YELLOW_CARD, RED_CARD, GOAL, SUBSTITUTION, PENALTY, SHOT_BLOCKED, SHOT_WIDE,
    SHOT_ON_GOAL, OFFSIDE, CORNER, FOUL, ASSIST, START_PHASE, END_PHASE, EXTRA_TIME,
    EXT_TIME, PAUSE, RESUME, CHANGE_PHASE, RED_YELLOW_CARD, FREE_KICK, SAVE, KICK_OFF, WARNING
}
