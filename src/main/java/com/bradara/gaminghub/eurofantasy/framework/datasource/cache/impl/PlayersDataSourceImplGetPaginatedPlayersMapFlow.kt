/*
 * Presents a flow of entity pages as a flow of domain player pages. Each call to collect collects
 * the source flow again and sends every emission through the mapping collector, which converts the
 * items with the data source's entity mapper. Nothing is read until collect is called.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayersDataSourceImplGetPaginatedPlayersMapFlow(
    private val flow: Flow<PagingData<PlayerEntity>>,
    private val playersDataSourceImpl: PlayersDataSourceImpl
) : Flow<PagingData<Player>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Player>>) {
        flow.collect(
            PlayersDataSourceImplGetPaginatedPlayersMapCollector<PagingData<PlayerEntity>>(
                collector,
                playersDataSourceImpl
            )
        )
    }
}
