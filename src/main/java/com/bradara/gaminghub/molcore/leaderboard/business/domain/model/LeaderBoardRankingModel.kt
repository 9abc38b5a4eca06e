package com.bradara.gaminghub.molcore.leaderboard.business.domain.model

/** One page of a quiz's full ranking: its rows, how many pages it has, its title and the quiz's analytics names. */
data class LeaderBoardRankingModel(
    val userInfo: List<RankingModel>,
    val totalCount: Int,
    val leaderboardtitle: String,
    val gaTitle: String,
    val gameType: String,
    val gaPageTitle: String,
    val gaPageName: String,
    val gaPageSubType: String,
)
