package com.bradara.gaminghub.molcore.leaderboard.business.domain.model

/** One leaderboard (daily, weekly...) of a quiz with its top ranks. */
data class LeaderBoardTopRankingModel(
    val quizId: String,
    val leaderboardType: String,
    val userRankingList: List<RankingModel>,
    val quiztypeid: String,
    val leaderboardtitle: String,
)
