/*
 * Gathers compile-time constants shared across the game: a charset name, validation characters,
 * store and database names, client and game identifiers, tracking keys, length limits, bundle and
 * request keys, asset file names, deeplink templates and maintenance-mode values. They are const
 * vals in an object, so each is inlined at its use sites, and changing one requires recompiling
 * the code that reads it.
 */
package com.bradara.gaminghub.eurofantasy.business

object Constants {
    /**
     * A standard Java charset name, usable with Charset.forName.
     */
    const val ENCODER = "ISO-8859-1"
    /**
     * The characters are separated by single spaces inside one string, so the space itself is also
     * one of its characters.
     */
    const val SPECIAL_CHARACTERS = "' \" | \\ / < > ;"
    const val ENABLED = "enabled"

    /**
     * Same value as the literal tour id fallback used in CardEndpointManagerImpl.
     */
    const val DEFAULT_TOUR_ID = 2

    const val FANTASY_DATA_STORE = "eurofantasy_data_store"
    const val SERVER_TIMEZONE = "UTC"
    const val EURO_GAME_VERSION = "1.1.9"
    /**
     * Same value as the competitionClientId fallback in CardEndpointManagerImpl.getCardDetailUrl.
     */
    const val CLIENT_ID = "3"
    const val CLIENT_ID_UCL_APP = "UCL_APP_ANDROID"
    const val CLIENT_ID_GH_APP = "GH_APP_ANDROID"
    const val GAMING_ID = "eurofantasy"
    const val TRANSLATIONS = "translations"
    const val DEFAULT_SHARE_ASPECT_RATIO = "16_9"

    //Tracking keys
    const val TRACKING_KEY_SKILL = "skill"
    const val TRACKING_KEY_PRICE = "Price"
    const val TRACKING_KEY_SORT_BY = "SortBy"
    const val TRACKING_KEY_DATA_TOGGLE = "dataToggle"


    //DB Constants
    const val DATABASE_NAME = "eurofantasy_db"
    /**
     * Holds the same string as GAMING_ID, but the two are separate constants, so changing one does
     * not change the other.
     */
    const val GAME_ID = "eurofantasy"
    const val INVITE_YOUR_FRIEND_LEAGUE_NAME = "invite_your_friend_league_name"
    const val INVITE_YOUR_FRIEND_LEAGUE_ID = "invite_your_friend_league_id"
    const val INVITE_YOUR_FRIEND_CODE = "invite_your_friend_code"
    const val INVITE_YOUR_FRIEND_LINK = "invite_your_friend_link"
    const val MAX_TEAM_NAME_CHARACTER = 25


    const val PAGE_SIZE = 50

    /**
     * Create bounds allow 3 to 24 characters; both join bounds are 6, so under these defaults only
     * an input of exactly 6 characters fits if the bounds are inclusive.
     */
    const val DEFAULT_MIN_CREATE_LEAGUE_LENGTH = 3
    const val DEFAULT_MAX_CREATE_LEAGUE_LENGTH = 24
    const val DEFAULT_MIN_JOIN_LEAGUE_LENGTH = 6
    const val DEFAULT_MAX_JOIN_LEAGUE_LENGTH = 6

    /**
     * {{RULES_ID}} is a placeholder in the same double-brace style as the endpoint templates and
     * must be replaced before the URL is used.
     */
    const val DEFAULT_RULES_PAGE =
        "https://www.news.example/competition/news/{{RULES_ID}}/?iv=true"
    const val EDITORIAL_CAROUSEL_ID = "EUROGAMING.HUB.NEWS"
    const val EDITORIAL_RULES_ID = "EURO.FANTASY.RULES"

    //bundle data
    const val EXTRA_BUNDLE_DATA = "data"
    /**
     * Bundle extra keys: the side that writes a value and the side that reads it must use the same
     * constant.
     */
    const val EXTRA_IS_OPERATION_SUCCEED = "is_op_success"
    const val EXTRA_SELECTED_MATCH_DAY_ID = "matchDayId"
    const val EXTRA_SELECTED_MATCH_ID = "matchId"
    const val EXTRA_SELECTED_PHASE_ID = "phaseId"
    const val EXTRA_TRACKING_DATA = "tracking_data"
    const val EXTRA_TEAM_SAVED = "extra_team_saved"
    const val EXTRA_TEAM_SAVED_MESSAGE = "extra_team_saved_message"
    const val EXTRA_CARD_TYPE = "card_type"
    const val EXTRA_MATCH_LIVE_SCORE = "live_score"


    /**
     * Request keys match a sender with its listener, so both sides must use these exact values.
     */
    const val REQUEST_KEY_TRANSFER_PLAYER = "trans_op"
    const val REQUEST_KEY_SUBSTITUTE_PLAYER = "subs_op"
    const val IS_INCOMPETE_SQUAD = "is_incompete_squad"


    /**
     * These fixed file names share the translations-card_..._2_1_... shape of translationUrl's
     * default template, but they do not follow the configured tour id or language.
     */
    const val TRANSLATION_CARD_FILE_NAME = "translations-card_1_2_1_en.json"
    const val TRANSLATION_GAME_FILE_NAME = "translations-new_40_3_en.json"


    const val JOIN_LEAGUE_DEEPLINK_DATA = "join_league_deeplink_data"
    const val DEEPLINK_DATA = "deeplink_data"

    const val DEEPLINK_HOME = "https://gaming.example/en/fantasy/"
    const val DEEPLINK_MANAGE_TEAM = "https://gaming.example/en/fantasy/manage-team"
    const val DEEPLINK_CREATE_TEAM = "https://gaming.example/en/fantasy/create-team"
    const val DEEPLINK_LEAGUE = "https://gaming.example/en/fantasy/leagues"
    const val DEEPLINK_MATCHES = "https://gaming.example/en/fantasy/matches"
    /**
     * {{gamedayID}} must be substituted before use, and its casing differs from placeholders such
     * as {{tourId}}, so replacement code must match it exactly.
     */
    const val DEEPLINK_VIEW_TEAM = "https://gaming.example/en/fantasy/view-team/{{gamedayID}}"


    const val TRANSFER_OUT_VIEWPAGER_OFFSET = 70
    const val FROM_FEATURE_CARD = "from_card"

    const val UCL_GAMING_FRAGMENT_TAG = "GamingHostFragment"


    //Maintenance mode
    const val MAINTENANCE_MODE_GAME = "game"
    const val MAINTENANCE_MODE_SECTION = "section"
    const val MAINTENANCE_MODE_COMING_SOON = "coming_soon"

    const val REQUESTED = "requested"
}
