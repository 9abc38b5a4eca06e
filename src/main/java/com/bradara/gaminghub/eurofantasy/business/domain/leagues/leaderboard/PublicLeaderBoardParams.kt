/*
 * Gathers the arguments for one public leaderboard request; the country and team filters default
 * to null, so callers may leave them out.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard

data class PublicLeaderBoardParams (
    val type: PublicLeaderboardType,
    val phaseId: Int,
    val matchDayId: Int,
    val optType: Int,
    val countryId: String? =null,
    val teamId: String? =null,
    val pageNo: Int,
    val vPageChunk: Int,
    val vPageOneChunk:Int
)
