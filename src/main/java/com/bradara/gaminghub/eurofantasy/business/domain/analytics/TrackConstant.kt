/*
 * Lists the screen keys used to look up tracking parameters in the remote config.
 * Track.getScreenParams uses screenName as the key into the config's trackConstant map, and that
 * entry's values, including page_name, become the screen's bundle. A key with no config entry
 * still gets a bundle, holding only partners. Keys are compared exactly, so the capitals and
 * hyphens in each path must match the config as written.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

enum class TrackConstant(val screenName: String) {
    FANTASY_POINTS_SCORING("/fantasy-points-scoring"),
    SELECT_CAPTAIN_SCREEN("/select-captain-screen"),
    PRIZES("/prizes"),
    RULES("/rules"),
    SPLASH_SCREEN("/splash-screen"),

    GLOBAL_RANK("/global-rank"),
    COUNTRY_LEAGUE("/country-league"),
    LEAGUES("/leagues"),
    LEAGUES_NOT_LOGIN("/leagues-not-login"),

    LEAGUE_EMPTY("/league-empty"),
    LEAGUE_DETAIL_EMPTY("/league-detail-empty"),

    LEAGUE_DETAIL_ACTIVE("/league-detail-active"),
    /**
     * The capital L is part of the key, so "/league-invite-layer" would find a different config
     * entry.
     */
    LEAGUE_INVITE_LAYER("/League-invite-layer"),
    LEAGUE_SETTINGS("/league-settings"),
    LEAGUE_SETTINGS_EDIT("/league-settings-edit"),
    CREATE_LEAGUE("/create-league"),
    JOIN_LEAGUE_LAYER("/join-league-layer"),
    VIEW_OTHERS_TEAM("/view-others-team"),
    VIEW_MY_TEAM("/view-my-team"),
    FANTASY_EDITORIAL_ALL_ARTICLES("/fantasy-editorial-all-articles"),
    FANTASY_EDITORIAL_ARTICLE("/fantasy-editorial-article"),
    FANTASY_ONBOARDING_CREATE_TEAM("/fantasy-onboarding-create-team"),
    FANTASY_ONBOARDING_TEAM_NAME("/fantasy-onboarding-team-name"),
    FANTASY_ONBOARDING_SAVE_TEAM("/fantasy-onboarding-save-team"),
    /**
     * Like the next two keys, this path starts with a capital F, which the config lookup must
     * match exactly.
     */
    FANTASY_OVERVIEW("/Fantasy-overview"),
    FANTASY_MY_TEAM("/Fantasy-My-team"),
    FANTASY_MY_TEAM_LOCKED("/Fantasy-My-team-locked"),
    FANTASY_TRANSFERS_MODE("/fantasy-transfers-mode"),
    FANTASY_TRANSFERS_MODE_SUMMARY("/fantasy-transfers-mode-summary"),
    FANTASY_SUBSTITUTIONS_MODE("/fantasy-substitutions-mode"),
    FANTASY_UPCOMING_FIXTURES_LAYER("/fantasy-upcoming-fixtures-layer"),
    FANTASY_MATCHES("/fantasy-matches"),

    FANTASY_GAME_SETTINGS("/fantasy-game-settings"),
    ACHIEVEMENTS("/achievements"),
    /**
     * Differs from FANTASY_MATCHES only by letter case in its path, so the two values look up
     * separate config entries.
     */
    FANTASY_MATCHES_("/Fantasy-Matches"),
    FANTASY_MATCH_DETAIL("/Fantasy-Match-detail"),
    FANTASY_NOTIFICATIONS("/fantasy-notifications"),
    CLUB_LEAGUE("/club-league"),
    FANTASY_SEASON_STATS("/fantasy-season-stats"),
    FANTASY_END_OF_SEASON("/fantasy-end-of-season"),
    FANTASY_ON_BOARDING_SELECT_TEAM("/fantasy-onboarding-select-team"),
    FANTASY_PLAYER_DETAIL_LAYER("/fantasy-player-detail-layer"),
    FANTASY_TRANSFER_HISTORY("/fantasy-transfer-history"),
    /**
     * The full "something-went-wrong" path, not the SWW suffix, is the lookup key.
     */
    FANTASY_TRANSFER_HISTORY_SWW("/fantasy-transfer-history-something-went-wrong"),
    FANTASY_POINTS_SUMMARY("/fantasy-points-summary"),
    FANTASY_POINTS_SUMMARY_ERROR("/fantasy-points-summary-error"),

    TUTORIAL_FIRST_SCREEN("/tutorial-first-screen"),
    TUTORIAL_SECOND_SCREEN("/tutorial-second-screen"),
    TUTORIAL_THIRD_SCREEN("/tutorial-third-screen"),

    PUSH_NOTIFICATION_DIALOG_SCREEN("/push-notification-dialog"),

    FANTASY_PRIVATE_LEAGUE_STATS("/private-league-stats"),
    FANTASY_PRIVATE_STANDING("/private-league-standing"),
    FANTASY_PUBLIC_STANDING_WORLD("/public-league-standing-world"),
    FANTASY_PUBLIC_STANDING_TEAM("/public-league-standing-team"),
    FANTASY_PUBLIC_STANDING_COUNTRY("/public-league-standing-country"),
    OTHER_USER_TEAM_ACTIVE_COMPARE("/other-user-compare-team"),
    OTHER_USER_TEAM_COMPARE_STATS("/other-user-compare-stats-sheet"),

    /**
     * UNKNOWN is the only value whose path is not a slash-prefixed screen key.
     */
    UNKNOWN("")
}
