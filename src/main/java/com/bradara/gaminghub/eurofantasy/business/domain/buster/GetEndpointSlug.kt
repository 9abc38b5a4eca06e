/*
 * Enumerates GET endpoint paths, each beginning with a slash; the lookups match a path against
 * these without the slash and return the first entry in declaration order, so reordering entries
 * can change which one a path resolves to.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.buster

enum class GetEndpointSlug(val slug: String) {
    FIXTURE("/fixtures"),
    CONSTRAINTS("/constraints"),
    GAMER_CARD("/gamercard"),
    GAME_DAYS("/gamedays"),
    TEAM("/team"),
    PUBLIC_LEAGUE("/public"),
    PRIVATE_LEAGUE("/private"),
    FEATURE_CARD("/uefacard-v2"),
    LEADER_BOARD("/leagueleaderboard"),
    MEMBER("/members"),
    MATCH_DETAILS("/matchdetails"),
    SUBSCRIBE_INFO("/subscribe-info"),
    NEW_JOINEE("/new-joinee"),
    NEW_JOINED_LEAGUES("/new-joined-leagues"),
    TRANSFER_HISTORY("/transfer-summary"),
    POINT_SUMMARY("/points-summary"),
}
