/*
 * Declares the Retrofit calls for a user's fantasy team: name validation, match days, own and
 * opponent teams, team creation and edits, name and favourite-team updates, gamer card, point and
 * transfer summaries, and share graphics. Every call takes its endpoint through @Url, and the GET
 * calls add their parameters as @Query values. Creation, booster, substitution, captaincy and
 * transfer all post the same UserTeamEntity body, so only the url picks the action.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.service

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.GameDayEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamCreateAckEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamNameValidateEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UpdateFavTeamPayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UpdateTeamNamePayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.GamerCardEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.shareteam.ShareTeamE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.PointSummaryE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.transfer.TransferSummaryE

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service definition for GamePlay APIs.
 */
interface GamePlayService {

    /**
     * Validate team name.
     */
    @POST
    suspend fun validateTeamName(
        @Url url: String,
        @Body payload: TeamNameValidateEntity
    ): BaseResponse<Int>

    /**
     * Get all "Match Day" details.
     */
    @GET
    suspend fun getGameDays(@Url url: String): BaseResponse<GameDayEntity>

    /**
     * Get opponent's team details for selected match day.
     */
    @GET
    suspend fun getOpponentTeam(
        @Url url: String,
        @Query("matchdayId") matchday: String,
        @Query("phaseId") phase: String,
        @Query("opponentguid") opponentId: String
    ): BaseResponse<TeamEntity>

    /**
     * Service for getting all the match days of the opponent user.
     */
    @GET
    suspend fun getOpponentGameDays(
        @Url url: String,
        @Query("opponentguid") opponentId: String
    ): BaseResponse<GameDayEntity>

    /**
     * Get user's team details for selected match day.
     */
    @GET
    suspend fun getTeam(
        @Url url: String,
        @Query("optType") optType: String = "1",
        @Query("matchdayId") matchday: String,
        @Query("phaseId") phase: String
    ): BaseResponse<TeamEntity>

    /**
     * API to create a new Team.
     */
    @POST
    suspend fun createTeam(
        @Url url: String,
        @Body payload: UserTeamEntity
    ): BaseResponse<TeamCreateAckEntity>

    /**
     * API to add booster to the team.
     */
    @POST
    suspend fun booster(
        @Url url: String,
        @Body payload: UserTeamEntity
    ): BaseResponse<String>

    /**
     * API to substitute player in team.
     */
    @POST
    suspend fun substitution(
        @Url url: String,
        @Body payload: UserTeamEntity
    ): BaseResponse<String>

    /**
     * API to make player captain of team.
     */
    @POST
    suspend fun makeCaptain(
        @Url url: String,
        @Body payload: UserTeamEntity
    ): BaseResponse<String>

    /**
     * API to transfer player in team.
     */
    @POST
    suspend fun transfer(
        @Url url: String,
        @Body payload: UserTeamEntity
    ): BaseResponse<String>

    /**
     * Team name and favourite team changes answer BaseResponse<Any>, so the payload is left
     * untyped and callers can rely only on the wrapper.
     */
    @POST
    suspend fun updateTeamName(
        @Url url: String,
        @Body payload: UpdateTeamNamePayload
    ): BaseResponse<Any>

    @POST
    suspend fun updateFavTeam(
        @Url url: String,
        @Body payload: UpdateFavTeamPayload
    ): BaseResponse<Any>

    @GET
    suspend fun getGamerCard(
        @Url url: String,
        @Query("optType") optType: String = "1",
        @Query("clientId") clientId: String?,
        @Query("platformId") platformId: String?,
        @Query("socialId") socialId: String?,
        @Query("langCode") langCode: String?
    ): BaseResponse<GamerCardEntity>

    /**
     * Unlike getGamerCard, the identity and language values are non-null here, so every request
     * carries clientId, platformId, socialId and langCode, plus optType "1" by default.
     */
    @GET
    suspend fun getPointSummary(
        @Url url: String,
        @Query("optType") optType: String = "1",
        @Query("clientId") clientId: String,
        @Query("platformId") platformId: String,
        @Query("socialId") socialId: String,
        @Query("langCode") langCode: String
    ): BaseResponse<PointSummaryE>

    /**
     * Same parameters as getPointSummary plus topNo, which defaults to "100". Both defaults are
     * strings, so a caller overriding them passes text; for example, topNo = "50" puts topNo=50 in
     * the url.
     */
    @GET
    suspend fun getTransferSummary(
        @Url url: String,
        @Query("optType") optType: String = "1",
        @Query("clientId") clientId: String,
        @Query("platformId") platformId: String,
        @Query("socialId") socialId: String,
        @Query("langCode") langCode: String,
        @Query("topNo") topNo: String = "100"
    ): BaseResponse<TransferSummaryE>

    /**
     * The caller's data string is URL-encoded by Retrofit and appended as the download query
     * parameter.
     */
    @GET
    suspend fun getShareTeamGraphics(
        @Url url: String,
        @Query("download") data: String
    ): BaseResponse<ShareTeamE>

}
