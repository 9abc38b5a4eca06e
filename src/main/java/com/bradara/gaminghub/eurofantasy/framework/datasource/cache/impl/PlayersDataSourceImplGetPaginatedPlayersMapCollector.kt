/*
 * Adapts a generic flow collector into one that turns each page of player entities into a page of
 * domain players before passing it downstream.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import androidx.paging.PagingData
import androidx.paging.map
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PlayersDataSourceImplGetPaginatedPlayersMapCollector<T>(
    private val collector: FlowCollector<PagingData<Player>>,
    private val playersDataSourceImpl: PlayersDataSourceImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a page of player entities. The mapper is applied to each item
        // through PagingData.map, not to the page as a whole.
        collector.emit((value as PagingData<PlayerEntity>).map {
            playersDataSourceImpl.playerEntityMapper.toDomain(
                it
            )
        })
    }
}
