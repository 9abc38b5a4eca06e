/*
 * Declares a Retrofit interface of suspending network calls for quiz game cards, user details,
 * leaderboards, score cards and play status. Every method takes its complete endpoint through
 * @Url, so callers build each address themselves, and every result comes wrapped in
 * BaseResponseData.
 */
package com.bradara.gaminghub.molcore.gamemol.data.remote.service

import com.bradara.gaminghub.molcore.core.business.model.game.MolGameStatusE
import com.bradara.gaminghub.molcore.core.data.model.response.BaseResponseData
import com.bradara.gaminghub.molcore.gamemol.data.model.MOLGameRequestModelE
import com.bradara.gaminghub.molcore.gamemol.data.model.game.MOLGameModelE
import com.bradara.gaminghub.molcore.gamemol.data.model.response.UserGameDetailsE
import com.bradara.gaminghub.molcore.gamemol.data.model.scorecard.MOLScoreCardResponseModelE
import com.bradara.gaminghub.molcore.overview.data.model.LandingPageModelE
import com.bradara.gaminghub.molcore.overview.data.model.LandingPageQuizPointModelE
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * This interface defines API functions to fetch data from a server.
 */
internal interface MOLApiService {

    /**
     * Fetches a game card with a plain GET; which card comes back is decided by the address alone.
     */
    @GET
    suspend fun getMOLGameCardQuestion(
        @Url quizCardUrl:String
    ): BaseResponseData<MOLGameModelE>

    /**
     * Sends the request model as the POST body and returns the same card type as the GET call
     * above.
     */
    @POST
    suspend fun getMOLNextGameCardQuestion(
        @Url quizCardUrl:String,
        @Body request: MOLGameRequestModelE
    ): BaseResponseData<MOLGameModelE>

    /**
     * This POST carries no body, so any game or user identity must already be part of the address.
     */
    @POST
    suspend fun getMolUserDetails(
        @Url userDetailUrl:String
    ): BaseResponseData<UserGameDetailsE>

    @GET
    suspend fun getLeaderBoardTopRanking(@Url leaderBoardUrl: String): BaseResponseData<LandingPageModelE>

    /**
     * Same result type as the call above; only the address passed in tells the two apart.
     */
    @GET
    suspend fun getGuestUserLeaderBoardTopRanking(@Url leaderBoardUrl: String): BaseResponseData<LandingPageModelE>

    /**
     * GET QUIZ API function call
     */
    @GET
    suspend fun getQuizCardList(
        @Url quizCardUrl:String
    ): BaseResponseData<LandingPageModelE>

    /**
     * GET Quiz Card points
     */
    @GET
    suspend fun getQuizCardPoints(
        @Url quizCardPointsUrl:String
    ): BaseResponseData<List<LandingPageQuizPointModelE>>

    /**
     * GET QUIZ Game played status API function call
     */
    @GET
    suspend fun getQuizGamePlayedStatus(
        @Url quizCardUrl:String
    ): BaseResponseData<MolGameStatusE>

    @GET
    suspend fun getMOLScoreCard(
        @Url molScoreCardUrl:String
    ):BaseResponseData<MOLScoreCardResponseModelE>

    /**
     * The settle result comes back as an integer inside the usual response wrapper.
     */
    @POST
    suspend fun settleUnFinishedQuiz(
        @Url settleOldGameUrl:String
    ):BaseResponseData<Int>

    @POST
    suspend fun getQuizStatus(@Url quizCardUrl:String):BaseResponseData<Boolean>
}
