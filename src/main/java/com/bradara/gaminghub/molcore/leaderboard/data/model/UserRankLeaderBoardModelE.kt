package com.bradara.gaminghub.molcore.leaderboard.data.model

import com.google.gson.annotations.SerializedName

/**
 * userRank is the only numeric property; totalPlayer arrives as a string.
 */
data class UserRankLeaderBoardModelE(
    @SerializedName("quizid")
    val quizId: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("totalplayer")
    val totalPlayer: String?,
    @SerializedName("userrank")
    val userRank: Int?,
    @SerializedName("iconurl")
    val iconurl: String?,
    @SerializedName("quiztypeid")
    val quiztypeid: String?,
    @SerializedName("leaderboardtitle")
    val leaderboardtitle: String?,
    @SerializedName("GA_PageTitle")
    val gaPageTitle: String?,
    @SerializedName("GA_PageName")
    val gaPageName: String?,
    @SerializedName("GA_PageSubType")
    val gaPageSubType: String?,
    @SerializedName("lead_image")
    val leadImage: String?
)
