/*
 * Maps request paths to GET or POST endpoint slug enums by case-insensitive suffix match, and
 * relates each POST slug to a list of GET slugs. Each lookup first adds a leading slash when one
 * is missing, then returns the first enum entry, in declaration order, whose slug ends the path,
 * or null when none does. The optimized GET lookup differs from the plain one only in first
 * rejecting paths that end with an entry of EXCLUDED_BUSTER_GET_APIS. getBusterString supplies a
 * timestamp string, and none of the functions keep state between calls.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.buster

/**
 * Returns the current epoch time in milliseconds as a decimal string, so two calls within the same
 * millisecond give equal values.
 */
fun getBusterString() = System.currentTimeMillis().toString()

/**
 * Unlike toBusterGetEndpointSlug, this returns null for excluded paths even when a slug would
 * match; for example "opponent-team" becomes "/opponent-team", hits the exclusion list and yields
 * null, while the plain lookup returns TEAM because the path ends with "team".
 */
fun String.toBusterGetEndpointSlugOptimized(): GetEndpointSlug? {
    // Adding the slash only when absent lets the exclusion entries, which all start with "/",
    // match a path given without one, such as "matchdetails" becoming "/matchdetails".
    val separator = if (this.startsWith("/")) "" else "/"
    val pathSegments = "$separator${this}"

    // Excluded paths never map to a slug
    if (EXCLUDED_BUSTER_GET_APIS.any { pathSegments.endsWith(it) }) {
        return null
    }

    // Stripping the slash from each slug makes this a plain suffix test, so "/api/myteam" also
    // resolves to TEAM; an empty path becomes "/" and matches no entry, giving null.
    return GetEndpointSlug.entries.firstOrNull {
        pathSegments.endsWith(it.slug.removePrefix("/"), ignoreCase = true)
    }
}

/**
 * Same suffix match as the optimized variant but with no exclusion list, so every path ending in a
 * slug's text resolves, including "/matchdetails" to MATCH_DETAILS.
 */
fun String.toBusterGetEndpointSlug(): GetEndpointSlug? {
    val separator = if (this.startsWith("/")) "" else "/"
    val pathSegments = "$separator${this}"

    return GetEndpointSlug.entries.firstOrNull {
        pathSegments.endsWith(it.slug.removePrefix("/"), ignoreCase = true)
    }
}

/**
 * Unlike the GET lookups, this compares against each slug as stored, without removing a leading
 * slash, and returns the first entry in declaration order that ends the path, or null.
 */
fun String.toBusterPostEndPointSlug(): PostEndpointSlug? {
    val separator = if (this.startsWith("/")) "" else "/"
    val pathSegments = "$separator${this}"

    return PostEndpointSlug.entries.firstOrNull {
        pathSegments.endsWith(it.slug, ignoreCase = true)
    }
}

/**
 * True exactly when toBusterPostEndPointSlug finds a match, so it follows the same
 * case-insensitive suffix rule.
 */
fun String.isBusterPostEndPointSlug(): Boolean {
    return toBusterPostEndPointSlug() != null
}

/**
 * Compared case-sensitively against the slash-prefixed path, and only in
 * toBusterGetEndpointSlugOptimized; the "/matchdetails" entry makes that function return null for
 * paths the plain lookup maps to MATCH_DETAILS.
 */
val EXCLUDED_BUSTER_GET_APIS = listOf(
    "/opponent-team",
    "/opponent-gamedays",
    "/every_teams_2",
    "/teams_2",
    "/matchdetails"
)

/**
 * Each POST slug key maps to a list of GET slugs, and a POST slug absent from the map gives null
 * from get. TEAM_CREATE, TRANSFER, SUBSTITUTION and CAPTAIN list the same six slugs, while BOOSTER
 * lists four of them, leaving out FEATURE_CARD and GAME_DAYS. Every action from CREATE to
 * LEAGUE_NAME_UPDATE lists PRIVATE_LEAGUE through FEATURE_CARD, and JOIN also adds NEW_JOINEE and
 * NEW_JOINED_LEAGUES.
 */
val BURST_PATHS = mapOf(
    PostEndpointSlug.TEAM_CREATE to listOf(
        GetEndpointSlug.TEAM,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
        GetEndpointSlug.GAME_DAYS,
        GetEndpointSlug.POINT_SUMMARY,
        GetEndpointSlug.TRANSFER_HISTORY,
    ),
    PostEndpointSlug.TEAM_CREATE_ERROR to listOf(
        GetEndpointSlug.CONSTRAINTS
    ),
    PostEndpointSlug.TRANSFER to listOf(
        GetEndpointSlug.TEAM,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
        GetEndpointSlug.GAME_DAYS,
        GetEndpointSlug.POINT_SUMMARY,
        GetEndpointSlug.TRANSFER_HISTORY,
    ),
    PostEndpointSlug.BOOSTER to listOf(
        GetEndpointSlug.TEAM,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.POINT_SUMMARY,
        GetEndpointSlug.TRANSFER_HISTORY,
    ),
    PostEndpointSlug.SUBSTITUTION to listOf(
        GetEndpointSlug.TEAM,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
        GetEndpointSlug.GAME_DAYS,
        GetEndpointSlug.POINT_SUMMARY,
        GetEndpointSlug.TRANSFER_HISTORY,
    ),
    PostEndpointSlug.CAPTAIN to listOf(
        GetEndpointSlug.TEAM,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
        GetEndpointSlug.GAME_DAYS,
        GetEndpointSlug.POINT_SUMMARY,
        GetEndpointSlug.TRANSFER_HISTORY,
    ),
    PostEndpointSlug.CREATE to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.JOIN to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
        GetEndpointSlug.NEW_JOINEE,
        GetEndpointSlug.NEW_JOINED_LEAGUES,
    ),
    PostEndpointSlug.LEAVE to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.RELAUNCH to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.RE_JOIN to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.DELETE to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.PRV_SEASON_DELETE to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.PRV_SEASON_MEMBER_DELETE to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.SUSPEND to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.UN_SUSPEND to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.REMOVE_SUSPENSION to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.LEAGUE_NAME_UPDATE to listOf(
        GetEndpointSlug.PRIVATE_LEAGUE,
        GetEndpointSlug.PUBLIC_LEAGUE,
        GetEndpointSlug.LEADER_BOARD,
        GetEndpointSlug.MEMBER,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.FEATURE_CARD,
    ),
    PostEndpointSlug.UPDATE_TEAM_NAME to listOf(
        GetEndpointSlug.TEAM,
    ),
    PostEndpointSlug.SUBSCRIBE to listOf(
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.SUBSCRIBE_INFO,
        GetEndpointSlug.FEATURE_CARD
    ),
    PostEndpointSlug.BUST_AFTER_STATUS_CHANGE to listOf(
        GetEndpointSlug.TEAM,
        GetEndpointSlug.GAMER_CARD,
        GetEndpointSlug.GAME_DAYS,
        GetEndpointSlug.CONSTRAINTS,
        GetEndpointSlug.FIXTURE,
        GetEndpointSlug.FEATURE_CARD,
        GetEndpointSlug.POINT_SUMMARY,
        GetEndpointSlug.TRANSFER_HISTORY,
    ),
    PostEndpointSlug.MATCH_DETAILS to listOf(
        GetEndpointSlug.MATCH_DETAILS,
    ),
    PostEndpointSlug.UPDATE_FAV_TEAM to listOf(
        GetEndpointSlug.PUBLIC_LEAGUE,
    )
)
