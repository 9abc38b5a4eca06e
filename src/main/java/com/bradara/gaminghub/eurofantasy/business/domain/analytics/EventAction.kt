/*
 * Gathers analytics event-action labels as compile-time string constants grouped by screen or
 * feature. Some labels hold placeholder tokens: REPLACE_PARAM and REPLACE_FILTER_NAME are
 * interpolated when compiled, while other tokens are spelled as literal braces and stay in the
 * text as written. Several labels repeat the same string under different constants, so a label's
 * value alone does not show which constant or screen produced it.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

object EventAction {
    //region Event Analytics
    const val CAPTAIN_PLAYER_CARD_OLD = "Captain - Player Card"
    const val SUBSTITUTE_PLAYER_CARD = "Substitute - Player Card"
    const val START_TRANSFERS_PLAYER_CARD = "Start Transfers - Player Card"
    const val SUBSTITUTE_SWITCH_PLAYER_CARD = "Substitute Switch - Player Card"
    const val CANCEL_SUBSTITUTE_PLAYER_CARD = "Cancel Substitute - Player Card"
    const val START_SUBSTITUTES_PLAYER_CARD_OLD = "Start Substitutes - Player Card"
    const val LEADERBOARD_LOAD_MORE = "Leaderboard - Load More"
    const val JOIN_LEAGUE_BY_LINK = "Join League By Link"
    const val INVITE_USERS_CARD = "Invite Users - Card"
    const val INVITE_USERS_TEXT_LINK = "Invite Users - Text Link"
    const val LEAGUES_CARD_OLD = "Leagues Card"
    const val JOIN_LEAGUE_BY_CODE = "Join League By Code"
    const val LEAGUE_CREATED = "League Created"
    const val DELETE_LEAGUE = "Delete League"
    const val EXIT_LEAGUE = "Exit League"
    const val TRANSFERS_CONFIRM = "Transfers - Confirm"
    const val CHANGE_LEAGUE_NAME = "Change League Name"
    /**
     * Resolved at compile time to "Invite Users - {{replaceParam}}", keeping the double-braced
     * token in the text.
     */
    const val INVITE_USERS = "Invite Users - ${REPLACE_PARAM}"
    const val TEAM_CREATED_SUCCESSFULLY = "Team Created Successfully"
    const val DECLINE_LEAGUE = "Decline League"
    const val SUBSTITUTE_CONFIRM = "Substitute - Confirm"
    const val TRANSFER_HISTORY = "Transfer history"
    const val BACK_TO_GAMING_HUB_OLD = "Back to Gaming Hub"
    const val MANAGE_TEAM_CARD_OLD = "Manage Team Card"
    const val UN_SUSPEND = "Unsuspend"

    const val INVITE_USERS_ICON = "Invite Users - Icon"

    const val LOGIN_AND_PLAY = "Visit 1 - Login and Play"
    const val TRY_AS_GUEST = "Visit 1 - Try as Guest"

    //Prizes Event
    const val PRIZES_VIEW_PRIZES = "View prizes"
    /**
     * Same text as HOW_TO_PLAY_PLAY_NOW and PLAY_NOW_LOGGED_IN_NO_TEAM; these three cannot be told
     * apart by value.
     */
    const val PRIZES_PLAY_NOW = "Play now"

    //Help Tip
    const val HELPER_TIP = "Helper"

    //OnBoarding Screen
    const val ON_BOARDING_PICK_CAPTAIN = "Pick Captain"
    const val ON_BOARDING_RESET_TEAM = "Reset team"
    const val ON_BOARDING_NAME_TEAM = "Name Team"
    const val ON_BOARDING_SAVE_TEAM_ANONYMOUS = "Save Team Anonymous"
    const val ON_BOARDING_SAVE_TEAM_ALREADY_LOGGED_IN_USER = "Save Team Already Logged in User"
    /**
     * Identical to TRANSFER_AUTO_COMPLETE_OLD, so both events share one label.
     */
    const val ON_BOARDING_AUTO_COMPLETE_OLD = "Auto Complete"

    //Transfer Screen
    const val TRANSFER_AUTO_COMPLETE_OLD = "Auto Complete"

    //HowToPlay Screen
    const val HOW_TO_PLAY_READ_THE_RULES = "Read the rules"
    /**
     * Same text as PRIZES_VIEW_PRIZES.
     */
    const val HOW_TO_PLAY_VIEW_PRIZES = "View prizes"
    const val HOW_TO_PLAY_PLAY_NOW = "Play now"

    const val PLAY_NOW_LOGGED_IN_NO_TEAM = "Play now"

    //Public Club League
    const val PUBLIC_CLUB_LEAGUE_SKIP = "Public Club League - Hide"
    /**
     * Resolves to "Public Club League - Join - {{replaceParam}}".
     */
    const val PUBLIC_CLUB_LEAGUE_JOIN = "Public Club League - Join - ${REPLACE_PARAM}"


    //Filters
    const val SORT_BY_FILTERS = "Sort by - Filters"
    const val SORT_BY_PLAYER_LIST = "Sort by - Player List"
    const val PRICE_FILTERS = "Price - Filters"
    const val RESET_FILTERS = "Reset Filters"
    const val RESET_FILTERS_NO_RESULTS = "Reset Filters - No Results"
    const val SELECT_PLAYER_RECOMMENDATIONS_FILTER_FILTER = "Select Player Recommendations Filter - Filters"
    const val SELECT_PLAYER_RECOMMENDATIONS_FILTER_PITCH = "Select Player Recommendations Filter - Pitch"
    const val SELECT_PLAYER_RECOMMENDATIONS_FILTER_PLAYER_LIST = "Select Player Recommendations Filter - Player List"
    /**
     * Writes the single-brace tokens literally instead of interpolating REPLACE_FILTER_NAME and
     * REPLACE_FILTER_PARAMETER; the text matches both, e.g. replacing them with "Price" and "High"
     * would give "Select Price filter - High".
     */
    const val SELECT_FILTER_NAME_FILTER = "Select {filter_name} filter - {parameter}"

    //OnBoarding
    const val ON_BOARDING_TIP_STARTING_XI = "Tip - starting XI"
    const val ON_BOARDING_TIP_PICK_YOUR_CAPTAIN = "Tip - pick your captain"
    /**
     * These five ON_BOARDING_ filter labels equal the Filters section values exactly, so the
     * onboarding context is not in the string.
     */
    const val ON_BOARDING_SORT_BY_FILTERS = "Sort by - Filters"
    const val ON_BOARDING_SORT_BY_PLAYER_LIST = "Sort by - Player List"
    const val ON_BOARDING_PRICE_FILTERS = "Price - Filters"
    const val ON_BOARDING_RESET_FILTERS = "Reset Filters"
    const val ON_BOARDING_RESET_FILTERS_NO_RESULTS = "Reset Filters - No Results"
    const val ON_BOARDING_ACCEPT_NOTIFICATIONS = "Accept notifications"
    const val ON_BOARDING_SKIP_NOTIFICATIONS = "Skip notifications"

    //Match Centre
    const val MATCH_CENTRE_LINK_NAME = "Match - Match centre - {link_name}"
    /**
     * The braced part names two alternatives inside one token.
     */
    const val MATCH_EXPAND_COLLAPSE = "Match - {expand / collapse}"

    /**
     * Interpolates REPLACE_FILTER_NAME, giving "Data toggle - {filter_name}", the same token
     * SELECT_FILTER_NAME_FILTER spells literally.
     */
    const val DATA_TOGGLE_FILTER_NAME = "Data toggle - ${REPLACE_FILTER_NAME}"
    const val SHARE_NATIVE = "Share - native"
    const val SHARE_INSTAGRAM = "Share - instagram"
    const val SHARE_IMAGE = "Share - image"

    //Others Team
    const val OTHERS_TEAM_NEXT_MEMBER = "Others team - navigate members"
    const val OTHERS_TEAM_STATS = "Others team - compare stats - icon"
    /**
     * Differs from OTHERS_TEAM_STATS only by the missing " - icon" suffix.
     */
    const val OTHERS_TEAM_COMPARE_STATS = "Others team - compare stats"

    const val SHARE_COPY_LINK = "Share - Copy Link"
    const val SHARE_COPY_CODE = "Share - Copy Code"
    const val SHARE_SHARE_LINK = "Share - Share Link"

    //Boosters
    const val SUSPEND = "Suspend"
    const val BOOSTER_CONFIRM_WILDCARD = "Booster Confirm - Wildcard"
    /**
     * SUSPEND and UN_SUSPEND are plain words, while both confirm labels share the "Booster Confirm
     * - " prefix.
     */
    const val BOOSTER_CONFIRM_LIMITLESS = "Booster Confirm - Limitless"

    /**
     * The tokens {link text} here and {Icon} below use a space and a capital letter, unlike the
     * snake_case tokens elsewhere.
     */
    const val HOW_TO_PLAY_TEXT_LINK_LINK_TEXT = "Text link - {link text}"
    const val PLAYER_LISTING_PLAYER_CARD_ICON = "Player Listing - Player Card - {Icon}"

    //endregion
}
