/*
 * Wraps a downstream player collector so each cached value is converted to a domain player by the
 * data source's mapper before being forwarded.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

import kotlinx.coroutines.flow.FlowCollector

class PlayerEntityCollector<T>  constructor(
    private val collector: FlowCollector<Player?>, private val impl: PlayersDataSourceImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value is forwarded as null without calling the mapper; a non-null value that is
        // not a PlayerEntity throws ClassCastException here.
        collector.emit((value as PlayerEntity?)?.let { impl.playerEntityMapper.toDomain(it) })
    }
}
