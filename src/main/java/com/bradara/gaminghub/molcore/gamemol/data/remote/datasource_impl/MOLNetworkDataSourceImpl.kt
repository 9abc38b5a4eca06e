/*
 * Fills server URL templates for quiz games and calls the matching endpoint on molApiService,
 * returning the mapped result as an ApiResult. Each method reads a template from configManager,
 * replaces brace placeholders with values from its arguments, store.getLanguageCode() and
 * sessionCache, then runs the request inside safeApiCall and converts the response with
 * toApiResult. Session values such as the guest flag, user id and guid are read when each call is
 * made, some by suspending until a flow gives its first value. Wherever a platform placeholder is
 * filled, it gets the literal "3".
 */
package com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl

import com.bradara.gaminghub.molcore.core.business.DataManager
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.model.game.MolGameStatus
import com.bradara.gaminghub.molcore.core.business.model.game.toDomain
import com.bradara.gaminghub.molcore.core.business.repository.ConfigManager
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.business.utils.safeApiCall
import com.bradara.gaminghub.molcore.core.business.utils.toApiResult
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLGameRequestModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLScoreCardModelRequest
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.toEntity
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import com.bradara.gaminghub.molcore.gamemol.business.network.MOLNetworkDataSource
import com.bradara.gaminghub.molcore.gamemol.data.model.game.toDomain
import com.bradara.gaminghub.molcore.gamemol.data.model.response.UserGameDetailsE
import com.bradara.gaminghub.molcore.gamemol.data.model.scorecard.toDomain
import com.bradara.gaminghub.molcore.gamemol.data.remote.service.MOLApiService
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageQuizPointModel
import com.bradara.gaminghub.molcore.overview.data.model.toDomain
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * MOL network data source: fills the configured URL templates and maps the
 * responses to domain models.
 */
class MOLNetworkDataSourceImpl @Inject internal constructor(
    private val configManager: ConfigManager,
    internal val molApiService: MOLApiService,
    private val dataManager: DataManager,
    private val store: Store,
    private val sessionCache: SessionCache
) : MOLNetworkDataSource {

    override suspend fun fetchMOLGameCardQuestion(
        model: MOLGameRequestModel
    ): ApiResult<MOLGameModel> {
        // String.replace swaps every occurrence of a placeholder, so a template that uses one
        // twice gets both filled. A placeholder that is not named in this chain stays in the URL
        // as literal text.
        val url = configManager.getMOLGameCardQuestionUrl()
            .replace("{isGuestUser}", model.isGuestUser.toString())
            .replace("{languageCode}", store.getLanguageCode())
            .replace("{quizId}", model.quizId)
            .replace("{platformId}", "3")

        return safeApiCall {
            molApiService.getMOLGameCardQuestion(url).toApiResult { it.toDomain() }
        }
    }

    override suspend fun fetchMOLGameScoreCard(
        request: MOLScoreCardModelRequest
    ): ApiResult<MOLScoreCardResponseModel> {
        // Both {gameId} and {quizId} take request.quizId. The guest flag is the first value of
        // sessionCache.getIsGuestUser(), with null treated as false, so a null flag puts "false"
        // in the URL.
        val url = configManager.getMOLScoreCardUrl()
            .replace("{languageCode}", store.getLanguageCode())
            .replace("{gameId}", request.quizId)
            .replace("{isGuestUser}", (sessionCache.getIsGuestUser().first() ?: false).toString())
            .replace("{quizId}", request.quizId)
            .replace("{attemptId}", request.attemptId)
            .replace("{platformId}", "3")

        return safeApiCall {
            molApiService.getMOLScoreCard(url).toApiResult { it.toDomain() }
        }
    }

    override suspend fun fetchMOLNextGameCardQuestion(
        model: MOLGameRequestModel,
        isUnlimited: Boolean
    ): ApiResult<MOLGameModel> {
        // isUnlimited only picks the template; the substitutions, request body and mapping below
        // are the same for both cases.
        val baseUrl = if (isUnlimited) {
            configManager.getMOLNextUnlimitedGameCardQuestionUrl()
        } else {
            configManager.getMOLNextGameCardQuestionUrl()
        }
        // Here the quiz id fills {gameId} rather than {quizId}, so a template written with
        // {quizId} would keep that placeholder unreplaced.
        val url = baseUrl
            .replace("{isGuestUser}", model.isGuestUser.toString())
            .replace("{languageCode}", store.getLanguageCode())
            .replace("{gameId}", model.quizId)
            .replace("{platformId}", "3")

        return safeApiCall {
            // Unlike the first-question call, this one also sends model.toEntity() along with the
            // URL.
            molApiService.getMOLNextGameCardQuestion(
                url,
                model.toEntity()
            ).toApiResult { it.toDomain() }
        }
    }

    override suspend fun fetchMOLUnlimitedGameCardQuestion(
        model: MOLGameRequestModel
    ): ApiResult<MOLGameModel> {
        // Uses the same service call and mapping as fetchMOLGameCardQuestion; only the template
        // differs.
        val url = configManager.getMolUnlimitedGameQuestion()
            .replace("{isGuestUser}", model.isGuestUser.toString())
            .replace("{languageCode}", store.getLanguageCode())
            .replace("{quizId}", model.quizId)
            .replace("{platformId}", "3")

        return safeApiCall {
            molApiService.getMOLGameCardQuestion(url).toApiResult { it.toDomain() }
        }
    }

    override suspend fun gameDetails(gameId: String): ApiResult<UserGameDetailsE> {
        // A null user id becomes an empty string, so {guid} is replaced with "" rather than with
        // the text "null".
        val url = configManager.getMolUserDetails()
            .replace("{guid}", sessionCache.getUserId().orEmpty())
            .replace("{gameId}", gameId)

        return safeApiCall {
            // The mapping is the identity, so callers get the UserGameDetailsE entity with no
            // domain conversion.
            molApiService.getMolUserDetails(url).toApiResult { it }
        }
    }

    override suspend fun getGuestUserLeaderBoardTopRanking(): ApiResult<List<LeaderBoardTopRankingModel>> {
        // Suspends until the guid flow emits its first value; that value is then passed to the
        // response mapping.
        val guid = sessionCache.getUserGuid().first()

        val url = configManager.getGuestUserLeaderBoardTopRankingUrl()
            .replace("{languageCode}", store.getLanguageCode())

        return safeApiCall {
            // The full response is mapped with the guid, and only its leaderBoardTopRanking list
            // is returned.
            molApiService.getGuestUserLeaderBoardTopRanking(url)
                .toApiResult { it.toDomain(guid).leaderBoardTopRanking }
        }
    }

    /**
     * This URL takes only the quiz id and platform; language and guest flag are not part of it.
     */
    override suspend fun getIsQuizDisable(quizId: String): ApiResult<Boolean> {
        val url = configManager.getQuizStatusUrl()
            .replace("{quizId}", quizId)
            .replace("{platformId}", "3")

        return safeApiCall {
            molApiService.getQuizStatus(url).toApiResult { it }
        }
    }

    override suspend fun getLandingPageQuizCardPoints(
        isGuestUser: Boolean
    ): ApiResult<List<LandingPageQuizPointModel>> {
        val guid = sessionCache.getUserGuid().first()

        // Both spellings, {platformId} and {platFormId}, are filled with "3", so a template
        // written with either one is completed.
        val url = configManager.getLandingPageQuizCardPointUrl()
            .replace("{isGuestUser}", isGuestUser.toString())
            .replace("{languageCode}", store.getLanguageCode())
            .replace("{platformId}", "3")
            .replace("{platFormId}", "3")

        return safeApiCall {
            // Each element is mapped on its own, so an empty response list gives an empty result
            // list.
            molApiService.getQuizCardPoints(url).toApiResult { list -> list.map { it.toDomain() } }
        }
    }

    override suspend fun getQuizGamePlayedStatus(quizId: String): ApiResult<MolGameStatus> {
        // The guest flag is read from sessionCache.isGuestUser() here instead of being passed in
        // by the caller.
        val isGuestUser = sessionCache.isGuestUser()

        val url = configManager.getGameDetailsApi()
            .replace("{quizId}", quizId)
            .replace("{guid}", sessionCache.getUserId().orEmpty())
            .replace("{platformId}", "3")
            .replace("{languageCode}", store.getLanguageCode())
            .replace("{isGuestUser}", isGuestUser.toString())

        return safeApiCall {
            molApiService.getQuizGamePlayedStatus(url)
                .toApiResult { it.toDomain() }
        }
    }

    override suspend fun getQuizLandingPageData(
        isGuestUser: Boolean
    ): ApiResult<LandingPageModel> {
        val guid = sessionCache.getUserGuid().first()

        val url = configManager.getOverViewListUrl()
            .replace("{isGuestUser}", isGuestUser.toString())
            .replace("{languageCode}", store.getLanguageCode())
            .replace("{platformId}", "3")

        return safeApiCall {
            molApiService.getQuizCardList(url).toApiResult { it.toDomain(guid) }
        }
    }

    override suspend fun getQuizLeaderBoardTopRanking(): ApiResult<List<LeaderBoardTopRankingModel>> {
        // Follows the same steps as getGuestUserLeaderBoardTopRanking but with the regular
        // leaderboard template and service method.
        val guid = sessionCache.getUserGuid().first()

        val url = configManager.getLeaderBoardTopRankingUrl()
            .replace("{languageCode}", store.getLanguageCode())

        return safeApiCall {
            molApiService.getLeaderBoardTopRanking(url).toApiResult { it.toDomain(guid).leaderBoardTopRanking }
        }
    }

    override suspend fun settleUnFinishedQuiz(
        gameId: String,
        attemptId: Int,
        isExit: Int
    ): ApiResult<Int> {
        // The numeric arguments are written as decimal text; for example, attemptId 7 and isExit 1
        // fill the URL with "7" and "1".
        val url = configManager.getSettleUnFinishedMolUrl()
            .replace("{guid}", sessionCache.getUserId().orEmpty())
            .replace("{gameId}", gameId)
            .replace("{attemptId}", attemptId.toString())
            .replace("{isExit}", isExit.toString())
            .replace("{platformId}", "3")

        return safeApiCall {
            // The Int from the service is passed through unchanged as the result.
            molApiService.settleUnFinishedQuiz(url).toApiResult { it }
        }
    }
}
