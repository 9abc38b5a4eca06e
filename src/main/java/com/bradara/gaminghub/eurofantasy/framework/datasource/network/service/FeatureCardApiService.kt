/*
 * Declares the Retrofit GET calls behind a feature card: card detail, player lists, live player
 * points, translations and card configuration. Each is a suspend function, so it must be called
 * from a coroutine. Every call except getCardConfiguration takes its whole address through @Url,
 * so the path and any query string are built by the caller.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.service

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.config.FeatureCardConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.detail.CardDetailEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.TranslationResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.player_points.LivePlayerPointsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface FeatureCardApiService {

    @GET
    suspend fun getUefaCard(
        @Url url: String
    ): BaseResponse<CardDetailEntity>

    @GET
    suspend fun getPlayers(
        @Url url: String
    ): BaseResponse<PlayerResponse>

    /**
     * getPlayers and getPlayersByIds have the same signature and return type; only the url the
     * caller builds tells them apart.
     */
    @GET
    suspend fun getPlayersByIds(
        @Url url: String
    ):BaseResponse<PlayerResponse>

    @GET
    suspend fun getLivePlayerPoints(
        @Url url: String
    ):BaseResponse<LivePlayerPointsEntity>

    @GET
    suspend fun getCardTranslations(
        @Url url: String
    ):BaseResponse<TranslationResponse>

    /**
     * The fixed relative path is resolved against the base URL the Retrofit instance was built
     * with, and no argument can change it.
     */
    @GET("services/feeds/config/card.json")
    suspend fun getCardConfiguration():BaseResponse<FeatureCardConfigEntity>

}
