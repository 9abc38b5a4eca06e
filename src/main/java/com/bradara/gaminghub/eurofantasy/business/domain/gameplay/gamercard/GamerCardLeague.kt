package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

import java.io.Serializable

/**
 * A league on the user's game card: this season's (curLeagues, with a rank trend) or last
 * season's (lasLeagues).
 */
data class GamerCardLeague(
    val leagueId: Int?,
    val leagueCode: String?,
    val leagueName: String?,
    val members: Int?,
    val membersNotation: String?,
    val curRank: Int?,
    val trend: String?,
    val trendEnum: TrendEnum? = trend?.toTrend(),
) : Serializable
