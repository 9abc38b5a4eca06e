package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

/**
 * The user's game card: his team, his rank and points in the tour and the points of his last five match days.
 */
data class GamerCard(
    val teamName: String?,
    val trCode: String?,
    val utCode: String?,
    val matchDay: Int?,
    val ptGameday: Int?,
    val pointCalGamedayId: Int?,
    val isFixturePtCardGDID: Int?,
    val isTourActive: Int?,
    val gdPoints: Int?,
    val trPoints: Double?,
    val lsTrPoints: Double?,
    val trRank: Int,
    val trPrevRank: Int,
    val trTrend: Int?,
    val trPlayers: String?,
    val md1Date: String?,
    val md1Points: Int?,
    val md2Date: String?,
    val md2Points: Int?,
    val md3Date: String?,
    val md3Points: Int?,
    val md4Date: String?,
    val md4Points: Int?,
    val md5Date: String?,
    val md5Points: Int?
)
