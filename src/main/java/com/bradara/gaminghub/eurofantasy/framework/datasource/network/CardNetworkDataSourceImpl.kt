/*
 * Fetches feature-card data over the network: configuration, live player points, players by
 * matchday or by id, translations and card details. Each method runs one FeatureCardApiService
 * call inside safeApiCall on the injected IO dispatcher, then passes the outcome to getResourceNew
 * with a lambda. That lambda unwraps response.data?.value and maps entities to domain types with
 * the injected mappers. Every method except getConfiguration gets its request URL from
 * CardEndpointManager. Methods keep no state between calls, so they can be called in any order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.CardEndpointManager
import com.bradara.gaminghub.eurofantasy.business.data.source.CardNetworkDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.detail.CardDetail
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.business.utils.getResourceNew
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config.FeatureCardConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail.CardDetailEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.player_points.LivePlayerPointsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.config.FeatureCardConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.detail.CardDetailEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.TranslationResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.player_points.LivePlayerPointsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeatureCardApiService
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CardNetworkDataSourceImpl @Inject constructor(
    private val endpointManager: CardEndpointManager,
    private val cardApiService: FeatureCardApiService,
    private val featureCardConfigEntityMapper: FeatureCardConfigEntityMapper,
    private val cardDetailEntityMapper: CardDetailEntityMapper,
    private val playerEntityMapper: PlayerEntityMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val livePlayerPointsEntityMapper: LivePlayerPointsEntityMapper,
) : CardNetworkDataSource {

    /**
     * This is the only method that calls the service without a URL from endpointManager. The
     * mapper runs only when both data and value are non-null.
     */
    override suspend fun getConfiguration(): ResourceNew<FeatureCardConfig> =
        getResourceNew(
            safeApiCall(ioDispatcher) { cardApiService.getCardConfiguration() }
        ) { response: BaseResponse<FeatureCardConfigEntity> ->
            val config = response.data?.value?.let(featureCardConfigEntityMapper::toDomain)
            // A null config becomes an Error with an empty message. That covers missing data,
            // missing value, or a mapper result of null. The other failing methods use
            // response.meta.message or a fixed text instead.
            if (config != null) ResourceNew.Success(config) else ResourceNew.Error(Throwable(""))
        }

    override suspend fun getLivePlayerPoints(): ResourceNew<LivePlayerPoints?> =
        getResourceNew(safeApiCall(ioDispatcher) { cardApiService.getLivePlayerPoints(endpointManager.featureCardLivePlayerPoints) }) { response: BaseResponse<LivePlayerPointsEntity> ->
            val points = response.data?.value?.let(livePlayerPointsEntityMapper::toDomain)
            // A missing payload is not treated as an error here. The return type is nullable, so
            // callers can receive Success(null) and must handle it.
            ResourceNew.Success(points)
        }

    /**
     * The matchday id is turned into a string because the URL builder takes strings. For example,
     * mdId 5 becomes "5".
     */
    override suspend fun getPlayers(mdId: Int): ResourceNew<List<Player>> =
        getResourceNew(
            safeApiCall(ioDispatcher) { cardApiService.getPlayers(endpointManager.getPlayersUrl(mdId.toString())) }
        ) { response: BaseResponse<PlayerResponse> ->
            response.data?.value?.playerList?.mapNotNull {
                // Null entries are dropped, so a list of [null, p1] yields Success([p1]). An empty
                // list still yields Success(emptyList()). Only an absent playerList, data or value
                // gives an Error carrying the server's meta message.
                it?.let(playerEntityMapper::toDomain)
            }?.let { div ->
                ResourceNew.Success(div)
            } ?: ResourceNew.Error(Throwable(response.meta.message))

        }

    /**
     * The id list is passed through unchanged,
     * so an empty list still makes a request.
     */
    override suspend fun getPlayersByIds(
        mdId: Int,
        socialId: String,
        ids: List<String>
    ): ResourceNew<List<Player>> =
        getResourceNew(
            safeApiCall(ioDispatcher) {
                // The id list goes to the URL builder as a list, so how it is joined into the URL
                // is decided there. The response is handled exactly like getPlayers.
                cardApiService.getPlayersByIds(
                    endpointManager.getPlayersByIdsUrl(
                        mdId = mdId.toString(),
                        socialId = socialId,
                        ids = ids
                    )
                )
            }
        ) { response: BaseResponse<PlayerResponse> ->
            response.data?.value?.playerList?.mapNotNull {
                it?.let(playerEntityMapper::toDomain)
            }?.let { div ->
                ResourceNew.Success(div)
            } ?: ResourceNew.Error(Throwable(response.meta.message))

        }

    override suspend fun getTranslation(): ResourceNew<Map<String, String>> =
        getResourceNew(safeApiCall(ioDispatcher) { cardApiService.getCardTranslations(endpointManager.translationUrl) }) { response: BaseResponse<TranslationResponse> ->
            response.data?.value?.translation?.takeIf { it.isNotEmpty() }?.let {
                // An empty translation map counts as missing. Callers therefore never receive
                // Success with an empty map, only the fixed "No translations found" error.
                ResourceNew.Success(it)
            } ?: ResourceNew.Error(Throwable("No translations found"))
        }

    override suspend fun getUefaCard(
        optType: String,
        extra: String,
        socialId :String
    ): ResourceNew<CardDetail> {
        // The card-detail URL is built only from optType and socialId.
        return getResourceNew(
            safeApiCall(ioDispatcher) {
                cardApiService.getUefaCard(
                    endpointManager.getCardDetailUrl(
                        optType = optType,
                        socialId = socialId,
                    )
                )
            }
        ) { response: BaseResponse<CardDetailEntity> ->
            val detail = response.data?.value?.let(cardDetailEntityMapper::toDomain)
            // A null detail from missing data, missing value or a null mapper result becomes an
            // Error carrying response.meta.message.
            detail?.let {
                ResourceNew.Success(
                    detail
                )
            }
                ?: ResourceNew.Error(Throwable(response.meta.message))
        }
    }

    companion object {
        private const val TAG = "FeatureCardDataSourceIm"
    }
}
