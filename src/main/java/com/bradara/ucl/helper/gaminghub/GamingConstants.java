/*
 * Maps the home feed's gaming card sub types to their game ids, filled once in a static block;
 * callers read the whole map or look up one id through getGameId.
 */
package com.bradara.ucl.helper.gaminghub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.EnumMap;
import java.util.Map;

/**
 * The home feed's gaming cards: each card's sub type and the id of the game it shows (the id the
 * gaming hub's availability list names).
 */
public final class GamingConstants {

    /**
     * Seven sub types have an id each; any other sub type has no entry.
     */
    @NonNull
    private static final Map<FeedItemTeaser.SubType, String> CARD_TYPES = new EnumMap<>(FeedItemTeaser.SubType.class);

    static {
        CARD_TYPES.put(FeedItemTeaser.SubType.CLASSIC_FANTASY_HOME_CARD, "uclfantasy");
        CARD_TYPES.put(FeedItemTeaser.SubType.DAILY_FANTASY_HOME_CARD, "ucldailyfantasy");
        CARD_TYPES.put(FeedItemTeaser.SubType.DAILY_FANTASY_HOME_CARD_V2, "ueldaily");
        CARD_TYPES.put(FeedItemTeaser.SubType.LIVE_MANAGER_HOME_CARD, "ucllivemanager");
        CARD_TYPES.put(FeedItemTeaser.SubType.PREDICTOR_HOME_CARD, "uclpredictor");
        CARD_TYPES.put(FeedItemTeaser.SubType.GOTW_HOME_CARD, "uclgotw");
        CARD_TYPES.put(FeedItemTeaser.SubType.POTW_HOME_CARD, "uclpotw");
    }

    private GamingConstants() {
    }

    @NonNull
    public static Map<FeedItemTeaser.SubType, String> getCardTypes() {
        // Returns the map itself, not a copy, so a caller's change affects every later lookup.
        return CARD_TYPES;
    }

    @Nullable
    public static String getGameId(@Nullable FeedItemTeaser.SubType subType) {
        // A null or unlisted sub type gives null.
        return subType != null ? CARD_TYPES.get(subType) : null;
    }
}
