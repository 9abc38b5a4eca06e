package com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType

/** One public league with the user's rank in it. */
data class PublicLeagueItem(
    val leagueName: String?,
    val typeId: String?,
    val teamId: Int?,
    val countryId: String?,
    val flagUrl: String?,
    val rank: String?,
    val trend: String?,
    val totUserCnt: String?,
    val totUserCntNew: Int?,
    val showListFlag: Int?,
    val isPtCalDoneForFirstMd: Int?,
    val publicLeagueType: PublicLeaderboardType,
)

/** The club league of a user without a favourite club (club id 0). */
fun PublicLeagueItem.isNeutralLeague(): Boolean = teamId == 0
