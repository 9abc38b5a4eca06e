/*
 * Exposes an untyped cache flow as a flow of domain players: each collection subscribes to the
 * upstream once, through a mapping collector that converts every emission.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerEntityFlow constructor(private val upstream: Flow<Any?>, private val impl: PlayersDataSourceImpl) :
    Flow<Player?> {
    override suspend fun collect(collector: FlowCollector<Player?>) {
        upstream.collect(PlayerEntityCollector(collector,impl))
    }
}
