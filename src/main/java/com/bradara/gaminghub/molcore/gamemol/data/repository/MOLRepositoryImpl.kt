/*
 * Implements MOLRepository by handing each call to MOLNetworkDataSource and turning its result
 * into a Resource with toResource. Each method makes one data-source call and keeps no state. Only
 * getQuizCardList reshapes the data, keeping the quiz cards of the landing-page data and dropping
 * the rest.
 */
package com.bradara.gaminghub.molcore.gamemol.data.repository

import com.bradara.gaminghub.molcore.core.business.model.game.MolGameStatus
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.toResource
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLGameRequestModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLScoreCardModelRequest
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import com.bradara.gaminghub.molcore.gamemol.business.network.MOLNetworkDataSource
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository
import com.bradara.gaminghub.molcore.gamemol.data.model.response.UserGameDetailsE
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageQuizPointModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.QuizCardModel
import javax.inject.Inject

/** [MOLRepository] over the network data source. */
class MOLRepositoryImpl @Inject constructor(
    private val molNetworkDataSource: MOLNetworkDataSource,
) : MOLRepository {

    /**
     * On success only quizCards is kept from the landing-page data. An error is returned as the
     * same object, so the caller gets the data source's throwable unchanged.
     */
    override suspend fun getQuizCardList(isGuest: Boolean): Resource<List<QuizCardModel>> =
        when (val result = molNetworkDataSource.getQuizLandingPageData(isGuest).toResource()) {
            is Resource.Success -> Resource.Success(result.data.quizCards)
            is Resource.Error -> result
        }

    /**
     * isGuest is forwarded unchanged, so the data source picks the guest or signed-in points.
     */
    override suspend fun getQuizCardPoints(isGuest: Boolean): Resource<List<LandingPageQuizPointModel>> =
        molNetworkDataSource.getLandingPageQuizCardPoints(isGuest).toResource()

    /**
     * The choice between this and the signed-in board is left to the caller;
     * TopRankingLeaderBoardUseCase makes it from SessionCache.
     */
    override suspend fun getGuestUserLeaderBoardTopRankingList(): Resource<List<LeaderBoardTopRankingModel>> =
        molNetworkDataSource.getGuestUserLeaderBoardTopRanking().toResource()

    /**
     * The signed-in player's counterpart of the guest top ranking above.
     */
    override suspend fun getLeaderBoardTopRankingList(): Resource<List<LeaderBoardTopRankingModel>> =
        molNetworkDataSource.getQuizLeaderBoardTopRanking().toResource()

    /**
     * Starts a round from the request. The unlimited and next-card calls below take the same
     * request type but reach different data-source calls.
     */
    override suspend fun fetchMOLGameCard(request: MOLGameRequestModel): Resource<MOLGameModel> =
        molNetworkDataSource.fetchMOLGameCardQuestion(request).toResource()

    /**
     * Same request and result type as fetchMOLGameCard, sent through the data source's
     * unlimited-mode call.
     */
    override suspend fun fetchMOLUnlimitedGameCard(request: MOLGameRequestModel): Resource<MOLGameModel> =
        molNetworkDataSource.fetchMOLUnlimitedGameCardQuestion(request).toResource()

    /**
     * isExitId is passed through unchanged; its meaning rests with the data source.
     */
    override suspend fun fetchMOLNextGameCard(request: MOLGameRequestModel, isExitId: Boolean): Resource<MOLGameModel> =
        molNetworkDataSource.fetchMOLNextGameCardQuestion(request, isExitId).toResource()

    /**
     * The end-of-round score card for the request.
     */
    override suspend fun fetchMOLGameScoreCard(request: MOLScoreCardModelRequest): Resource<MOLScoreCardResponseModel> =
        molNetworkDataSource.fetchMOLGameScoreCard(request).toResource()

    /** The data source reads the player from the session; [userId] is not sent. */
    override suspend fun getUserDetails(gameId: String, userId: String): Resource<UserGameDetailsE> =
        molNetworkDataSource.gameDetails(gameId).toResource()

    /**
     * Returns the flag of the data source's getIsQuizDisable call unchanged, so the Boolean
     * follows that call's meaning rather than this method's name.
     */
    override suspend fun getQuizStatus(quizId: String): Resource<Boolean> =
        molNetworkDataSource.getIsQuizDisable(quizId).toResource()

    /**
     * Whether the player has already played the game, as the data source's MolGameStatus.
     */
    override suspend fun getQuizGamePlayedStatus(gameId: String): Resource<MolGameStatus> =
        molNetworkDataSource.getQuizGamePlayedStatus(gameId).toResource()

    /**
     * Named arguments tie each value to its parameter, whatever order the data source declares
     * them in.
     */
    override suspend fun settleUnFinishedQuiz(attemptId: Int, exitType: Int, gameId: String): Resource<Int> =
        molNetworkDataSource.settleUnFinishedQuiz(gameId = gameId, attemptId = attemptId, exitType = exitType).toResource()
}
