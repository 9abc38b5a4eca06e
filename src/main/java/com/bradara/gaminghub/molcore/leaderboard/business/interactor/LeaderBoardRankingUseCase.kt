/*
 * Fetches one page of a quiz's full ranking and turns the repository's Resource into a
 * UseCaseResult.
 */
package com.bradara.gaminghub.molcore.leaderboard.business.interactor

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardRankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.repository.LeaderBoardRepository
import javax.inject.Inject

/** A page of a quiz's full ranking. */
class LeaderBoardRankingUseCase @Inject constructor(private val repository: LeaderBoardRepository) {
    /**
     * quizId and pageNo go to the repository unchanged. Success carries the page model, and
     * failure carries the Resource's throwable.
     */
    suspend operator fun invoke(quizId: String, pageNo: Int): UseCaseResult<LeaderBoardRankingModel> =
        when (val resource = repository.fetchLeaderboardRankList(quizId, pageNo)) {
            is Resource.Success -> UseCaseResult.Success(resource.data)
            is Resource.Error -> UseCaseResult.Failure(resource.throwable)
        }
}
