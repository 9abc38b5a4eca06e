/*
 * Flow adapter whose collect hands straight to the upstream flow, so emissions, completion and
 * errors follow the upstream while each value is turned into domain players by the collector
 * wrapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ROIPlayersFlow constructor(private val upstream: Flow<Any?>, private val config: Config?,private val impl: PlayersROIDataSourceImpl) : Flow<List<Player>> {

    override suspend fun collect(collector: FlowCollector<List<Player>>) {
        upstream.collect(ROIPlayersCollector(collector, config,impl))
    }
}
