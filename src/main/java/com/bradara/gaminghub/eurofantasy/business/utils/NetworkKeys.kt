/*
 * Holds API path segments, each ending in a slash, and placeholder tokens wrapped in braces for
 * use in request templates.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

object NetworkKeys {

    //Api paths
    const val PATH_API = "api/"
    const val PATH_FEEDS = "feeds/"
    const val LANGUAGE = "{{lang}}"

    const val PTS = "{{pts}}"

    /**
     * TEAM_ID and TID hold the identical string, so replacing either token also fills templates
     * written with the other.
     */
    const val TEAM_ID = "{{TID}}"
    const val TID = "{{TID}}"
    const val FULL_TEAM_ID = "{{TeamId}}"
    const val MATCH_ID = "{{matchId}}"

    /* Session */
    const val PATH_SESSION = "Session/"
    const val PLATFORM_ID = "{{platformId}}"

    const val BACKGROUND_TYPE = "{{backgroundType}}"

    const val OPT_TYPE = "{{optType}}"
    /**
     * SKILL uses single braces, unlike every other token here, so it only matches templates
     * written with single braces.
     */
    const val SKILL = "{skill}"

    /* Services */
    const val PATH_SERVICES = "services/"

    /* Leaderboard */
    const val LEADERBOARD_COUNTRY_ID = "{{countryId}}"
    /**
     * LEADERBOARD_TEAM_ID differs from FULL_TEAM_ID only in letter case; a case-sensitive
     * replacement of one leaves the other untouched.
     */
    const val LEADERBOARD_TEAM_ID = "{{teamId}}"
    const val LEAGUE_ID = "{{leagueId}}"

    const val GUID = "{{GUID}}"
    const val SOCIAL_ID = "{{socialId}}"

    const val TOUR_ID = "{{tourId}}"
    /**
     * MATCH_DAY and MATCH_DAY_SMALL differ only in the case of one letter and are distinct
     * strings.
     */
    const val MATCH_DAY = "{{Matchday}}"
    const val MATCH_DAY_SMALL = "{{matchday}}"
    const val MATCH_DAY_ID = "{{matchdayId}}"

    const val GAME_DAY_ID = "{{gamedayId}}"

    const val RULES_ID = "{{RULES_ID}}"
    const val PLAYER_ID = "{{playerId}}"

    const val PLAYERS_IDS = "{{player_ids}}"

    const val MD_ID = "{{MDID}}"
    const val NUM_OF_PLAYERS = "{{numOfPlayers}}"

    const val HOME_TEAM = "{{homeTeamName}}"
    const val AWAY_TEAM = "{{awayTeamName}}"

}
