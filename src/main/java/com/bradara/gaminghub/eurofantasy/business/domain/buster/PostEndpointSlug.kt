package com.bradara.gaminghub.eurofantasy.business.domain.buster

/**
 * The game's POST endpoints, by the path segment their URL ends with, whose success makes the GET
 * feeds of [BURST_PATHS] stale. TEAM_CREATE_ERROR and BUST_AFTER_STATUS_CHANGE are busted by the
 * app itself (a refused team, a new game state), never matched from a URL.
 */
enum class PostEndpointSlug(val slug: String) {
    TEAM_CREATE("/team-create"),
    TEAM_CREATE_ERROR("/team-create-error"),
    TRANSFER("/transfer"),
    BOOSTER("/booster"),
    SUBSTITUTION("/substitution"),
    CAPTAIN("/captain"),
    CREATE("/create"),
    JOIN("/join"),
    LEAVE("/leave"),
    RELAUNCH("/reactivate"),
    RE_JOIN("/rejoin"),
    DELETE("/delete"),
    PRV_SEASON_DELETE("/prev-delete"),
    PRV_SEASON_MEMBER_DELETE("/prev-member-delete"),
    SUSPEND("/suspend"),
    UN_SUSPEND("/unsuspend"),
    REMOVE_SUSPENSION("/remove-suspension"),
    LEAGUE_NAME_UPDATE("/league-name-update"),
    UPDATE_TEAM_NAME("/team-name-update"),
    SUBSCRIBE("/subscribe"),
    BUST_AFTER_STATUS_CHANGE("/bust-after-status-change"),
    MATCH_DETAILS("/match-details-update"),
    UPDATE_FAV_TEAM("/update-fav-team"),
}
