/*
 * Declares the Retrofit calls for the app's feed data: configuration, fixtures, translations,
 * players and their stats, live points and scores, domestic form, player of the match, match
 * details, season stats, constraints and compositions. Each is a suspend GET, so callers must run
 * it from a coroutine. Every call except getConfiguration takes a complete address through @Url.
 * All but getMixed decode into a BaseResponse around the model type, and list-shaped feeds come as
 * BaseResponse<List<...>>.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.service

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.MatchDetailEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.domestic_form.DomesticFormE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.TranslationResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.ConstraintsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.FixtureEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores.LiveScoreEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.player_points.LivePlayerPointsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.profile.PlayerStatsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.potm.POTMPlayerE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.stats.SeasonStatsE

import retrofit2.http.GET
import retrofit2.http.Url

interface FeedService {

    /**
     * The configuration path is fixed and resolved against the Retrofit base URL, so this call
     * needs no url from the caller.
     */
    @GET("services/feeds/config/app-new.json")
    suspend fun getConfiguration(): BaseResponse<ConfigEntity>

    @GET
    suspend fun getFixtures(@Url url: String): BaseResponse<List<FixtureEntity>>

    @GET
    suspend fun getTranslations(@Url url: String): BaseResponse<TranslationResponse>

    /**
     * Unlike every other call here, the body is decoded straight to Int with no BaseResponse
     * wrapper, so the converter in use must be able to turn the raw body into a number.
     */
    @GET
    suspend fun getMixed(@Url url: String): Int

    /**
     * Same return types as the matching getPlayers and getLivePlayerPoints in
     * FeatureCardApiService, so either service can fetch these feeds given the same url.
     */
    @GET
    suspend fun getPlayers(@Url url: String): BaseResponse<PlayerResponse>

    @GET
    suspend fun getPlayerStats(@Url url: String): BaseResponse<PlayerStatsEntity>

    @GET
    suspend fun getLivePlayerPoints(@Url url: String): BaseResponse<LivePlayerPointsEntity>

    @GET
    suspend fun getLiveScores(@Url url: String): BaseResponse<LiveScoreEntity>

    @GET
    suspend fun getDomesticFormDetails(@Url url: String): BaseResponse<List<DomesticFormE>>

    @GET
    suspend fun getPlayerOfTheMatchByMd(@Url url: String): BaseResponse<List<POTMPlayerE>>

    @GET
    suspend fun getMatchDetails(@Url url: String): BaseResponse<MatchDetailEntity>

    @GET
    suspend fun getSeasonStats(@Url  url: String) : BaseResponse<List<SeasonStatsE>>

    @GET
    suspend fun getConstraints(@Url url: String) : BaseResponse<ConstraintsEntity>

    @GET
    suspend fun getCompositions(@Url url: String) : BaseResponse<CompositionResponse>

}
