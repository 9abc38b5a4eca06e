/*
 * Builds each leaderboard URL by filling placeholders in a template from the store's config, then
 * calls the API inside safeApiCall. The response is mapped to domain with toApiResult and
 * converted to a Resource. fill sets language, quiz, page and page size; callers then set {guid}
 * from the session, using an empty string when there is none.
 */
package com.bradara.gaminghub.molcore.leaderboard.data.repository

import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.safeApiCall
import com.bradara.gaminghub.molcore.core.business.utils.toApiResult
import com.bradara.gaminghub.molcore.core.business.utils.toResource
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardRankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel
import com.bradara.gaminghub.molcore.leaderboard.business.repository.LeaderBoardRepository
import com.bradara.gaminghub.molcore.leaderboard.data.model.toDomain
import com.bradara.gaminghub.molcore.leaderboard.data.remote.LeaderBoardApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The leaderboards from the game API, at the URLs of the game's remote config. */
class LeaderBoardRepositoryImpl @Inject constructor(
    private val api: LeaderBoardApiService,
    private val store: Store,
    private val sessionCache: SessionCache,
) : LeaderBoardRepository {

    /**
     * String.replace swaps literal text, so a placeholder absent from a template is a no-op. With
     * quizId "7", pageNo 2 and a page size of 20, "{quizId}/{pageNo}/{perPage}" becomes "7/2/20".
     * The defaults leave {quizId} empty and {pageNo} as 0.
     */
    private fun String.fill(quizId: String = "", pageNo: Int = 0): String =
        replace("{languageCode}", store.getLanguageCode())
            .replace("{quizId}", quizId)
            .replace("{pageNo}", pageNo.toString())
            .replace("{perPage}", store.getConfig().leaderBoardPagingPerPage.toString())

    /**
     * A session with no guest flag yet counts as a guest.
     */
    private suspend fun isGuest() = sessionCache.getIsGuestUser().first() ?: true

    override suspend fun fetchOverviewLeaderBoard(isGuest: Boolean): Resource<List<UserRankLeaderBoardModel>> {
        val config = store.getConfig()
        // The guest flag comes from the caller here, unlike fetchLeaderboardRankList, which reads
        // it from the session.
        val url = (if (isGuest) config.guestUserOverViewLeaderBoardUrlV3 else config.leaderboardUserRankingUrlV4).fill()
            .replace("{guid}", sessionCache.getUserGuid().first().orEmpty())
        return safeApiCall { api.getOverviewLeaderBoard(url).toApiResult { list -> list.map { it.toDomain() } } }.toResource()
    }

    override suspend fun fetchLeaderboardRankList(quizId: String, pageNo: Int): Resource<LeaderBoardRankingModel> {
        val config = store.getConfig()
        // The guid is read once and used both in the URL and by the row mapper, so both see the
        // same value.
        val guid = sessionCache.getUserGuid().first()
        // The guest choice is read from the session at call time.
        val url = (if (isGuest()) config.guestUserLeaderBoardRankingUrlV3 else config.leaderboardRankingUrlV5)
            .fill(quizId, pageNo).replace("{guid}", guid.orEmpty())
        return safeApiCall { api.getLeaderBoardRanking(url).toApiResult { it.toDomain(guid) } }.toResource()
    }

    override suspend fun fetchUserPlacedRankingList(quizId: String): Resource<List<RankingModel>> {
        val guid = sessionCache.getUserGuid().first()
        // Always the signed-in template, with no guest branch. A null guid leaves {guid} empty.
        val url = store.getConfig().leaderboardSelfUserRankingUrlV5.fill(quizId).replace("{guid}", guid.orEmpty())
        return safeApiCall { api.getUserPlacedRanking(url).toApiResult { list -> list.map { it.toDomain(guid) } } }.toResource()
    }
}
