/*
 * Maps screens to fixed URL-style paths, all under the /uclfantasy/ prefix and grouped by area:
 * team editing, leagues, and team management steps. Each path is a plain constant read through
 * screenPath, and nothing in this enum fills in placeholders the way getEventName does for
 * EventName.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

enum class ScreenName(
    val screenPath: String
) {
    TRANSFER("/uclfantasy/my-team/transfers/"),
    SUBSTITUTION("/uclfantasy/my-team/substitutions/"),
    CREATE("/uclfantasy/create-team/"),
    NOTIFICATION("/uclfantasy/notifications/"),
    HOME("/uclfantasy/home/"),

    /**
     * League and leaderboard paths share "/uclfantasy/leagues/", with private settings and their
     * edit page nested under the private path.
     */
    LEAGUES("/uclfantasy/leagues/"),
    LEADERBOARD_PRIVATE("/uclfantasy/leagues/private/"),
    LEADERBOARD_PRIVATE_EMPTY("/uclfantasy/leagues/private/empty/"),
    LEAGUES_PRIVATE_SETTINGS("/uclfantasy/leagues/private/settings/"),
    LEADERBOARD_PUBLIC("/uclfantasy/leagues/public/"),
    LEAGUES_PRIVATE_SETTINGS_EDIT("/uclfantasy/leagues/private/settings/edit/"),

    MY_TEAM("/uclfantasy/my-team/manage"),
    SELECT_CAPTAIN("/uclfantasy/select-captain/"),
    TRANSFER_SUMMARY("/uclfantasy/my-team/transfers/summary/"),
    SAVE_TEAM("/uclfantasy/save-team/")
}
