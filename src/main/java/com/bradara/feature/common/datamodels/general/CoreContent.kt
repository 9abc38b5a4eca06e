package com.bradara.feature.common.datamodels.general

/**
 * A content item of the remote settings: a screen or feature of the app, by its [Type].
 */
interface CoreContent {

    /**
     * Matched to the settings' "type" strings by constant name; a type not listed here fails the
     * read of its content item.
     */
    enum class Type {
        HOME, MATCHES_DRAWS, CLUBS, PLAYERS, STATISTICS, STANDINGS, ALL_STORIES, HISTORY, HOSPITALITY,
        HOSPITALITY_WEB, NEWS, VIDEOS, PHOTOS, HIGHLIGHTS, UEL_DAILY_FANTASY_V2, GAMING_HUB, UEL_PLAYER_OF_THE_WEEK,
        FINAL, UEFA_STORE, MORE_MENU, SPLASHSCREEN,
        APP_FEEDBACK, COMPETITION_SWITCHER, EVENT_COMPANION, EVENT_COMPANION_V3, EVENT_COMPANION_V4,
        FAVOURITE_FOLLOWED, GDPR, MATCH_DETAIL, NOTIFICATION_SETTINGS, ONBOARDING, PLAYER_DETAIL, PODCAST,
        POLLGAMES, PROFILE, STORYTELLER_FAV_TEAM_KEY, STORYTELLER_MOMENTS, TEAMS, TEAM_DETAIL, TICKETING,
        TICKETS, TOPSCORER, YOUR_CLUBS
    }
}
