package com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri

/** The user's private leagues: this season's, the league totals and last season's (to rejoin or reactivate). */
data class PrivateLeague(
    val current: List<PrivateLeagueItem>?,
    val mLeagueInfo: MLeagueInfo?,
    val previous: List<PrivateLeagueItem>?,
)
