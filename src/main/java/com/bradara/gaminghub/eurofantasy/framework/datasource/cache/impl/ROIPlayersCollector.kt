/*
 * Turns each list emitted upstream into a list of domain players, converting entities one by one
 * in their original order, and forwards the result to the wrapped collector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

import kotlinx.coroutines.flow.FlowCollector

class ROIPlayersCollector<T>  constructor(
    private val collector: FlowCollector<List<Player>>, private val config: Config?,private val impl: PlayersROIDataSourceImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An empty list is forwarded as an empty list.
        collector.emit((value as List<PlayerEntity>).map { impl.playerEntityMapper.toDomain(it) })
    }
}
