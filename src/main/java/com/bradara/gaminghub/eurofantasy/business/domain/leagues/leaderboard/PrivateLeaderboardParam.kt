package com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard

/**
 * Query of one page of a private league's leaderboard.
 */
data class PrivateLeaderboardParam(
    val leagueId: String,
    val optType: Int,
    val phaseId: Int,
    val matchDayId: Int,
    val pageNo: Int,
    val vPageChunk: Int,
    val vPageOneChunk: Int
)
