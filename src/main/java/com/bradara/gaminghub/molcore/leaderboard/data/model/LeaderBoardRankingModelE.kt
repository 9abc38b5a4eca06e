/*
 * Gson shape of a ranking page and its mapping to the domain model. The serialized names, such as
 * GA_PageTitle, must match the API's keys exactly in spelling and case. A missing key becomes null
 * and then an empty string, 0 or an empty list.
 */
package com.bradara.gaminghub.molcore.leaderboard.data.model

import com.google.gson.annotations.SerializedName
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardRankingModel

/** A page of a quiz's ranking as the game API gives it. */
data class LeaderBoardRankingModelE(
    @SerializedName("userinfo") val userInfo: List<RankingModelE>?,
    @SerializedName("totalcount") val totalCount: Int?,
    @SerializedName("leaderboardtitle") val leaderboardtitle: String?,
    @SerializedName("gaTitle") val gaTitle: String?,
    @SerializedName("gametype") val gameType: String?,
    @SerializedName("GA_PageTitle") val gaPageTitle: String?,
    @SerializedName("GA_PageName") val gaPageName: String?,
    @SerializedName("GA_PageSubType") val gaPageSubType: String?,
)

/**
 * guid is handed to each row's own mapper. A page with userinfo and totalcount absent maps to no
 * rows and a totalCount of 0.
 */
fun LeaderBoardRankingModelE.toDomain(guid: String?) = LeaderBoardRankingModel(
    userInfo = userInfo?.map { it.toDomain(guid) } ?: emptyList(),
    totalCount = totalCount ?: 0,
    leaderboardtitle = leaderboardtitle ?: "",
    gaTitle = gaTitle ?: "",
    gameType = gameType ?: "",
    gaPageTitle = gaPageTitle ?: "",
    gaPageName = gaPageName ?: "",
    gaPageSubType = gaPageSubType ?: "",
)
