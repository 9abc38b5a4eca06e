/*
 * Holds a private league member's row and maps a leaderboard entry into it: a missing rank or
 * empty points become "-", missing names become empty text, and the row is flagged when it is the
 * current user, when its trend is new, or when it is the season's top performer at the end of the
 * season.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.toTrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.SharedPrivateLeaderboardDataProvider

/**
 * A member's row of a private league's card: rank and movement, names, the match day's and the
 * total points ("-" when there are none).
 */
data class MemberUiItem(
    val guid: String,
    val rank: String,
    val trend: TrendEnum?,
    val userName: String,
    val teamName: String,
    val currentGdPt: String,
    val totalPt: String?,
    val currentUser: Boolean,
    val isNewTrend: Boolean,
    val isTopPerformer: Boolean = false,
    val isDisabled: Boolean = false,
)

/**
 * Total points are filled only for positions above 1: position 2 with empty overallPoints gives
 * "-", while position 1 gives null. A trend of "-1" sets isNewTrend, and isTopPerformer is checked
 * only when isEOT is true.
 */
fun LeaderboardItem.mapToMemberUiItem(myGuid: String, position: Int, isEOT: Boolean): MemberUiItem? {
    /**
     * An entry without a guid yields null instead of a row.
     */
    return guid?.let { memberGuid ->
        MemberUiItem(
            memberGuid,
            rank ?: "-",
            trend?.toIntOrNull()?.toTrendEnum(),
            fullName ?: "",
            teamName ?: "",
            if (currentGamedayPoints.isNullOrEmpty()) "-" else currentGamedayPoints,
            if (position > 1) { if (overallPoints.isNullOrEmpty()) "-" else overallPoints } else null,
            guid == myGuid,
            if (trend == "-1") true else false,
            if (isEOT) guid == SharedPrivateLeaderboardDataProvider.topPerformer?.guid else false
        )
    }
}
