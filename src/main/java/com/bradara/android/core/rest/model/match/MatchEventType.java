package com.bradara.android.core.rest.model.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.EventTypeModel;

/**
 * The type of a match event as the match service reports it. Written and read by name() in the
 * parcel code.
 */
public enum MatchEventType {
    YELLOW_CARD, RED_CARD, GOAL, SUBSTITUTION, PENALTY, SHOT_BLOCKED, SHOT_WIDE,
    SHOT_ON_GOAL, OFFSIDE, CORNER, FOUL, ASSIST, START_PHASE, END_PHASE, EXTRA_TIME,
    EXT_TIME, PAUSE, RESUME, CHANGE_PHASE, RED_YELLOW_CARD, FREE_KICK, SAVE, KICK_OFF, WARNING;

    /**
     * The event type of the match views. A scored penalty counts as a goal and a second yellow
     * card as a red-yellow card; a null type gives null.
     */
    @Nullable
    public static EventTypeModel toNewType(@Nullable MatchEventType type, @Nullable MatchEventSubType subType) {
        if (type == null) {
            return null;
        }
        if (type == PENALTY && subType == MatchEventSubType.PENALTY_GOAL) {
            return EventTypeModel.GOAL;
        }
        if (type == YELLOW_CARD && subType == MatchEventSubType.SECOND_YELLOW_CARD) {
            return EventTypeModel.RED_YELLOW_CARD;
        }
        return EventTypeModel.valueOf(type.name());
    }
}
