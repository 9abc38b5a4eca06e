/*
 * Declares the content shown on the splash screen, home and menu as a set of content kinds plus an
 * optional legal text. The Type enum lists the kinds and marks which of them count as main kinds.
 */
package com.bradara.android.core.rest.settings;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * Represents the content visible on app's splash screen, home and menu.
 *
 */
public interface CoreContent {

    enum Type {
        HOME, MATCHES_DRAWS, CLUBS, PLAYERS, STATISTICS, STANDINGS, ALL_STORIES, HISTORY, HOSPITALITY,
        HOSPITALITY_WEB, NEWS, VIDEOS, PHOTOS, HIGHLIGHTS, UEL_DAILY_FANTASY_V2, GAMING_HUB, UEL_PLAYER_OF_THE_WEEK,
        FINAL, UEFA_STORE, MORE_MENU, SPLASHSCREEN;

        /**
         * This is a fixed-size list. NEWS, VIDEOS, PHOTOS, HIGHLIGHTS, MORE_MENU and SPLASHSCREEN
         * are not in it, so isMainType returns false for them.
         */
        public static final List<Type> MAIN_TYPES = Arrays.asList(
                HOME, MATCHES_DRAWS, CLUBS, PLAYERS, STATISTICS, STANDINGS, ALL_STORIES, HISTORY,
                HOSPITALITY, HOSPITALITY_WEB, UEL_DAILY_FANTASY_V2, GAMING_HUB, UEL_PLAYER_OF_THE_WEEK, FINAL, UEFA_STORE);

        public boolean isMainType() {
            return MAIN_TYPES.contains(this);
        }
    }

    @Nullable
    Boolean isLegalTextEnabled();

    @Nullable
    String getLegalText();
}
