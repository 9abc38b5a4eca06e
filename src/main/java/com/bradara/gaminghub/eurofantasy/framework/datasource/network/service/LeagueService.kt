/*
 * Declares the Retrofit calls for leagues: public and private league lists, paged leaderboards,
 * league create, join, leave, delete, rejoin and reactivate actions, member suspension, member
 * lists, league detail, new-joinee feeds and share graphics. Every endpoint comes from the caller
 * through @Url. GET calls add paging or filter values as @Query parameters, and POST calls send a
 * typed body. Only getShareLeagueGraphic sets a header per call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.service

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.NewJoineeUserLeagueDetailsE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.SuspensionRequestPayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.achievements.ShareAchievementRequestBody
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.achievements.ShareAchievementResponseBody
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.create.LeagueInfoEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.create.LeagueRequestPayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.PrivateLeagueDetailEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.LeaderboardItemE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.PrivateLeaderboardE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.PublicLeaderboardE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.new_joinee.NewJoineeResponseBody
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.PrivateLeagueE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pub.PublicLeagueE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.settings.LeagueSettingMembersE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.share.ShareLeagueRequestBody
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.share.ShareLeagueResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service definition for League APIs.
 */
interface LeagueService {

    /**
     * favTeamId and lang are both required strings, so every public league request carries both
     * parameters.
     */
    @GET
    suspend fun getPublicLeague(
        @Url url: String,
        @Query("favTeamId") favTeamId: String,
        @Query("lang") lang: String
    ): BaseResponse<List<PublicLeagueE>>

    /**
     * Paging here uses pageNo and topNo sent as strings, while the leaderboard calls page with
     * integer vPageNo and vPageChunk.
     */
    @GET
    suspend fun getPrivateLeague(
        @Url url: String,
        @Query("pageNo") pageNo: String,
        @Query("topNo") topNo: String
    ): BaseResponse<PrivateLeagueE>

    /**
     * Returns a bare list of leaderboard items, whereas getPublicLeaderboard takes the same values
     * plus vPageOneChunk and answers a PublicLeaderboardE.
     */
    @GET
    suspend fun getPublicRankLeaderboard(
        @Url url: String,
        @Query("optType") optType: Int,
        @Query("phaseId") phaseId: Int,
        @Query("matchdayId") matchdayId: Int,
        @Query("vPageNo") vPageNumber: Int,
        @Query("vPageChunk") vPageChunk: Int,
    ): BaseResponse<List<LeaderboardItemE>>

    /**
     * Int query values are sent as their decimal text; for example, vPageNo = 2 and vPageChunk =
     * 50 give vPageNo=2&vPageChunk=50 in the url.
     */
    @GET
    suspend fun getPublicLeaderboard(
        @Url url: String,
        @Query("optType") optType: Int,
        @Query("phaseId") phaseId: Int,
        @Query("matchdayId") matchdayId: Int,
        @Query("vPageNo") vPageNumber: Int,
        @Query("vPageChunk") vPageChunk: Int,
        @Query("vPageOneChunk") vPageOneChunk: Int,
    ): BaseResponse<PublicLeaderboardE>

    /**
     * Takes every public leaderboard parameter plus the private league's id, sent under the exact
     * key leagueID.
     */
    @GET
    suspend fun getPrivateLeaderboard(
        @Url url: String,
        @Query("optType") optType: Int,
        @Query("phaseId") phaseId: Int,
        @Query("matchdayId") matchdayId: Int,
        @Query("vPageNo") vPageNumber: Int,
        @Query("vPageChunk") vPageChunk: Int,
        @Query("vPageOneChunk") vPageOneChunk: Int,
        @Query("leagueID") privateLeagueId: String
    ): BaseResponse<PrivateLeaderboardE>

    /**
     * Create, leave, join, delete, rejoin and reactivate all post the same LeagueRequestPayload
     * type, so only the url decides which action the server performs. Create and join answer the
     * league's code, id and name.
     */
    @POST
    suspend fun createLeague(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<LeagueInfoEntity>

    /**
     * Renaming reuses LeagueRequestPayload but answers BaseResponse<Int> rather than league info.
     */
    @POST
    suspend fun updateLeagueName(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<Int>

    /**
     * Leave, delete, rejoin and reactivate answer BaseResponse<Any>, so callers get only the
     * wrapper with an untyped payload and cannot read league fields from it.
     */
    @POST
    suspend fun leaveLeague(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<Any>


    @POST
    suspend fun joinLeague(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<LeagueInfoEntity>

    @POST
    suspend fun deleteLeague(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<Any>

    /**
     * The two previous-season deletes also post LeagueRequestPayload, so deletePrevSeasonLeague
     * and deletePrevSeasonMemberDelete differ only by the url the caller passes.
     */
    @POST
    suspend fun deletePrevSeasonLeague(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<Any>

    @POST
    suspend fun deletePrevSeasonMemberDelete(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<Any>

    @POST
    suspend fun reJoinLeague(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<Any>

    @POST
    suspend fun reActivateLeague(
        @Url url: String,
        @Body payload: LeagueRequestPayload
    ): BaseResponse<Any>

    /**
     * Suspension and its reversal share SuspensionRequestPayload instead of LeagueRequestPayload,
     * and only the url decides which one the server applies.
     */
    @POST
    suspend fun unSuspendUser(
        @Url url: String,
        @Body payload: SuspensionRequestPayload
    ): BaseResponse<Any>

    @POST
    suspend fun suspendUser(
        @Url url: String,
        @Body payload: SuspensionRequestPayload
    ): BaseResponse<Any>

    /**
     * Member paging sends vPageNo and vTopNo as strings. The league id goes under the key
     * leagueId, which is spelled differently from the leagueID key in getPrivateLeaderboard.
     */
    @GET
    suspend fun getLeagueMembers(
        @Url url: String,
        @Query("leagueId") leagueId : String,
        @Query("vPageNo") pageNo: String,
        @Query("vTopNo") topNo : String
    ): BaseResponse<LeagueSettingMembersE>

    /**
     * League detail, new joinee and the new joinee league list take no query parameters, so any
     * league id or page must already be in the url.
     */
    @GET
    suspend fun getPrivateLeagueDetail(
        @Url url: String
    ): BaseResponse<PrivateLeagueDetailEntity>

    @GET
    suspend fun getNewJoinee(
        @Url url: String

    ): BaseResponse<NewJoineeResponseBody>

    @GET
    suspend fun getAllNewJoineeLeagueList(
        @Url url:String
    ): BaseResponse<NewJoineeUserLeagueDetailsE>

    /**
     * appToken is sent as the x-api-key header on this request only.
     */
    @POST
    suspend fun getShareLeagueGraphic(
        @Header("x-api-key") appToken : String,
        @Url url: String,
        @Body requestBody: ShareLeagueRequestBody,
    ): BaseResponse<ShareLeagueResponseBody>

    /**
     * Unlike getShareLeagueGraphic, the achievement share posts without an x-api-key header from
     * this interface.
     */
    @POST
    suspend fun postLeagueShareAchievement(
        @Url url: String,
        @Body requestBody: ShareAchievementRequestBody
    ): BaseResponse<ShareAchievementResponseBody>

}
