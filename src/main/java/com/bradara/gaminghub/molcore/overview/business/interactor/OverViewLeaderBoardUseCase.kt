/*
 * Fetches the leaderboard of every quiz with the player's rank, choosing guest or signed-in URLs
 * from the session.
 */
package com.bradara.gaminghub.molcore.overview.business.interactor

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel
import com.bradara.gaminghub.molcore.leaderboard.business.repository.LeaderBoardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The leaderboards of the game's quizzes, with the player's rank in each. */
class OverViewLeaderBoardUseCase @Inject constructor(
    private val repository: LeaderBoardRepository,
    private val sessionCache: SessionCache,
) {
    /**
     * first() takes the session's current guest flag once. A null flag counts as a guest, so the
     * guest board is fetched until the session says otherwise.
     */
    suspend operator fun invoke(): UseCaseResult<List<UserRankLeaderBoardModel>> =
        when (val resource = repository.fetchOverviewLeaderBoard(sessionCache.getIsGuestUser().first() ?: true)) {
            is Resource.Success -> UseCaseResult.Success(resource.data)
            is Resource.Error -> UseCaseResult.Failure(resource.throwable)
        }
}
