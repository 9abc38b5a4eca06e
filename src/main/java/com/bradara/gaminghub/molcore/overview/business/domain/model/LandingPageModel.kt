package com.bradara.gaminghub.molcore.overview.business.domain.model

import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel

/** The overview (landing) page: the quiz cards and the top ranks of their leaderboards. */
data class LandingPageModel(
    val quizCards: List<QuizCardModel>,
    val leaderBoardTopRanking: List<LeaderBoardTopRankingModel>,
)

/** The signed-in player's points and rank on one quiz card. */
data class LandingPageQuizPointModel(
    val quizid: String,
    val points: Int,
    val rank: Int,
    val isdisable: Boolean,
    val timer: String?,
)
