/*
 * Carries a private league's details, each nullable, alongside three separate lists of leaderboard
 * entries.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard

data class PrivateLeaderboard(
    val isDefaultLeague: Int?,
    val isPublic: Int?,
    val leagueCode: String?,
    val leagueId: Int?,
    val leagueName: String?,
    val lpGamedayId: Int?,
    val notation: String?,
    val pointsGamedayId: Int?,
    val shareLoad: String?,
    val totalMembers: Int?,
    val totalMembersNotation: String?,
    val rest: List<LeaderboardItem>,
    val self: List<LeaderboardItem>,
    val initials: List<LeaderboardItem>
)
