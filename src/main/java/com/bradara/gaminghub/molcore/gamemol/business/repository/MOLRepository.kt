/*
 * Declares the data operations the quiz use cases call, for example settleUnFinishedQuiz from
 * SettleQuizUseCase. Every method suspends and returns a Resource, which callers match as an Error
 * carrying a throwable or a Success carrying data. The methods parallel MOLNetworkDataSource,
 * though some differ in name or parameters.
 */
package com.bradara.gaminghub.molcore.gamemol.business.repository

import com.bradara.gaminghub.molcore.core.business.model.game.MolGameStatus
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLGameRequestModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLScoreCardModelRequest
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import com.bradara.gaminghub.molcore.gamemol.data.model.response.UserGameDetailsE
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageQuizPointModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.QuizCardModel

interface MOLRepository {
   //Overview Screen
   suspend fun getQuizCardList(isGuest: Boolean): Resource<List<QuizCardModel>>
   suspend fun getQuizCardPoints(isGuest: Boolean): Resource<List<LandingPageQuizPointModel>>
   suspend fun getGuestUserLeaderBoardTopRankingList(): Resource<List<LeaderBoardTopRankingModel>>
   suspend fun getLeaderBoardTopRankingList(): Resource<List<LeaderBoardTopRankingModel>>

   suspend fun fetchMOLGameCard(request: MOLGameRequestModel): Resource<MOLGameModel>
   suspend fun fetchMOLUnlimitedGameCard(request: MOLGameRequestModel): Resource<MOLGameModel>
   /**
    * isExitId travels with the request, as in the data source's matching call.
    */
   suspend fun fetchMOLNextGameCard(request: MOLGameRequestModel,isExitId:Boolean): Resource<MOLGameModel>
   suspend fun fetchMOLGameScoreCard(request: MOLScoreCardModelRequest): Resource<MOLScoreCardResponseModel>
   /**
    * Needs a user id as well as a game id, one more argument than the data source's gameDetails.
    */
   suspend fun getUserDetails( gameId: String, userId: String): Resource<UserGameDetailsE>
   /**
    * Takes a quiz id and yields a Boolean, the same shape as the data source's getIsQuizDisable.
    */
   suspend fun getQuizStatus(quizId: String): Resource<Boolean>
   suspend fun getQuizGamePlayedStatus(gameId: String): Resource<MolGameStatus>
   /**
    * Parameter order is attemptId, exitType, gameId, and SettleQuizUseCase passes the enum's
    * integer code as exitType.
    */
   suspend fun settleUnFinishedQuiz(attemptId:Int,exitType:Int,gameId: String): Resource<Int>
}
