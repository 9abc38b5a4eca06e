package com.bradara.gaminghub.molcore.leaderboard.business.repository

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardRankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel

interface LeaderBoardRepository {
    /** The leaderboards of the game's quizzes, with the player's rank in each. */
    suspend fun fetchOverviewLeaderBoard(isGuest: Boolean): Resource<List<UserRankLeaderBoardModel>>

    /** Page [pageNo] (from 0) of the ranking of quiz [quizId]. */
    suspend fun fetchLeaderboardRankList(quizId: String, pageNo: Int): Resource<LeaderBoardRankingModel>

    /** The player's own row in the ranking of quiz [quizId], with its neighbours. */
    suspend fun fetchUserPlacedRankingList(quizId: String): Resource<List<RankingModel>>
}
