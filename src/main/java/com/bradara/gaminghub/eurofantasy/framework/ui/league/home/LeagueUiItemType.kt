/*
 * Enumerates the kinds of league home items, each with a distinct integer code from 1 through 11
 * in declaration order.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

enum class LeagueUiItemType(val type: Int) {
    PUBLIC(1),
    PRIVATE(2),
    COMPETE(3),
    CLUB_LIST(4),
    HEADER(5),
    MORE_THAN_3_LEAGUE(6),
    CREATE_OR_JOIN_LEAGUE(7),
    REACTIVATE_REJOIN_LEAGUE(8),
    LEAGUE_NO_MEMBER(9),
    AD_BANNER(10),
    SPONSOR(11)
}
