/*
 * Exposes a game-day flow as a flow of Success Resources by collecting the upstream through
 * SuccessCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlow(private val upstream: Flow<GameDay>) : Flow<Resource.Success<GameDay>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<GameDay>>) {
        // Every collect call collects upstream again, and no values are cached here.
        upstream.collect(SuccessCollector(collector))
    }
}
