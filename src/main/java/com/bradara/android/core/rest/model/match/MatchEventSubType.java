package com.bradara.android.core.rest.model.match;

import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.EventSubTypeModel;

/**
 * The sub type of a match event as the match service reports it. Written and read by name() in
 * the parcel code.
 */
public enum MatchEventSubType {
    MISS, GOAL, OWN_GOAL, PENALTY_GOAL, FULL_TIME, SECOND_YELLOW_CARD;

    /**
     * The sub type of the match views; a second yellow card has none there (its type says it),
     * and a null sub type gives null.
     */
    @Nullable
    public static EventSubTypeModel toNewType(@Nullable MatchEventSubType subType) {
        if (subType == null || subType == SECOND_YELLOW_CARD) {
            return null;
        }
        return EventSubTypeModel.valueOf(subType.name());
    }
}
