/*
 * Holds another user's leaderboard entry (identity, matchday, league rank and trend) as a
 * Parcelable value that can be put into an Android Bundle or Intent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import android.os.Parcelable
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherUserLeaderboardItemBundle(
    val guid: String,
    val teamName: String,
    val userName: String,
    val mdId: Int?,
    val isPhase: Boolean,
    val leagueRankMdId: Int,
    val leagueRank: String,
    val leagueTrend: TrendEnum?,
    val isOtherUserTeamAvailable: Boolean,
    val leagueMovement: String? = null,
) : Parcelable
