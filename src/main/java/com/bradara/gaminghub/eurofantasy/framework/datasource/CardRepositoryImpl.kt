/*
 * Forwards each card request to CardNetworkDataSource and returns its result as is; only getConfig
 * has a side effect.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.data.repository.CardRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.CardNetworkDataSource
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FCStore
import javax.inject.Inject

/**
 * The feature card's data from the network; the config fetched is kept in the card's store, so the card's other
 * addresses (CardEndpointManager) follow it.
 */
class CardRepositoryImpl @Inject constructor(
    private val networkDataSource: CardNetworkDataSource,
    private val fcStore: FCStore
) : CardRepository {

    /**
     * also returns the network result unchanged; on ResourceNew.Success its data replaces
     * fcStore.config, while any other result leaves the previous config in place.
     */
    override suspend fun getConfig() = networkDataSource.getConfiguration().also {
        if (it is ResourceNew.Success) fcStore.config = it.data
    }

    override suspend fun getTranslations() = networkDataSource.getTranslation()

    /**
     * Parameters pass through untouched; this layer adds no caching for card details, players or
     * live points.
     */
    override suspend fun getCardDetails(optType: String, clientId: String, socialId: String) =
        networkDataSource.getUefaCard(optType, clientId, socialId)

    override suspend fun getPlayers(mdId: Int) = networkDataSource.getPlayers(mdId)

    override suspend fun getPlayersByIds(mdId: Int, socialId: String, allPlayersIds: List<String>) =
        networkDataSource.getPlayersByIds(mdId, socialId, allPlayersIds)

    override suspend fun getLivePlayerPoints() = networkDataSource.getLivePlayerPoints()
}
