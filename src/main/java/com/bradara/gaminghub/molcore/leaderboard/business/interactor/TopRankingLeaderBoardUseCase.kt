/*
 * Picks the signed-in or guest top-ranking board by the session's login flag, then turns the
 * repository's Resource into a UseCaseResult.
 */
package com.bradara.gaminghub.molcore.leaderboard.business.interactor

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import javax.inject.Inject

/** The top of each quiz's leaderboard for the landing page (the guests' board while no one is signed in). */
class TopRankingLeaderBoardUseCase @Inject constructor(private val molRepository: MOLRepository) {
    suspend operator fun invoke(): UseCaseResult<List<LeaderBoardTopRankingModel>> {
        // The flag's current value is read once per call. A sign-in after the call does not change
        // this result; the next call picks the other board.
        val resource = if (SessionCache.isUserLogIn().value) molRepository.getLeaderBoardTopRankingList()
        else molRepository.getGuestUserLeaderBoardTopRankingList()
        // Both boards return the same model list, so one mapping serves either branch.
        return when (resource) {
            is Resource.Success -> UseCaseResult.Success(resource.data)
            is Resource.Error -> UseCaseResult.Failure(resource.throwable)
        }
    }
}
