/*
 * Declares the suspending network calls behind the quiz feature: landing page data and card
 * points, leaderboard rankings, question cards, the score card, game details, quiz availability,
 * played status and settling an unfinished attempt. Every call returns an ApiResult wrapping its
 * model.
 */
package com.bradara.gaminghub.molcore.gamemol.business.network

import com.bradara.gaminghub.molcore.core.business.model.game.MolGameStatus
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLGameRequestModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLScoreCardModelRequest
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import com.bradara.gaminghub.molcore.gamemol.data.model.response.UserGameDetailsE
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageQuizPointModel

interface MOLNetworkDataSource {
   //Overview
   suspend fun getQuizLandingPageData(isGuest: Boolean): ApiResult<LandingPageModel>

   suspend fun getLandingPageQuizCardPoints(isGuest: Boolean): ApiResult<List<LandingPageQuizPointModel>>

   /**
    * Takes no parameters, unlike the two landing page calls above, which take isGuest.
    */
   suspend fun getGuestUserLeaderBoardTopRanking(): ApiResult<List<LeaderBoardTopRankingModel>>

   //Leaderboard
   suspend fun getQuizLeaderBoardTopRanking(): ApiResult<List<LeaderBoardTopRankingModel>>

   /**
    * Standard and unlimited question cards use the same request and response model types.
    */
   suspend fun fetchMOLGameCardQuestion(request: MOLGameRequestModel): ApiResult<MOLGameModel>

   suspend fun fetchMOLUnlimitedGameCardQuestion(request: MOLGameRequestModel): ApiResult<MOLGameModel>

   /**
    * isExitId is passed alongside the request for the next card.
    */
   suspend fun fetchMOLNextGameCardQuestion(request: MOLGameRequestModel,isExitId:Boolean): ApiResult<MOLGameModel>

   suspend fun fetchMOLGameScoreCard(request: MOLScoreCardModelRequest): ApiResult<MOLScoreCardResponseModel>

   /**
    * Takes only a game id, while MOLRepository.getUserDetails also takes a user id.
    */
   suspend fun gameDetails(gameId: String): ApiResult<UserGameDetailsE>

   /**
    * Takes a quiz id and yields a Boolean, the same shape as the repository's getQuizStatus.
    */
   suspend fun getIsQuizDisable(quizId: String): ApiResult<Boolean>

   suspend fun getQuizGamePlayedStatus(gameId: String): ApiResult<MolGameStatus>

   /**
    * Takes gameId first, while MOLRepository.settleUnFinishedQuiz takes it last, so code bridging
    * the two must reorder the arguments.
    */
   suspend fun settleUnFinishedQuiz(gameId: String,attemptId:Int,exitType:Int): ApiResult<Int>

}
