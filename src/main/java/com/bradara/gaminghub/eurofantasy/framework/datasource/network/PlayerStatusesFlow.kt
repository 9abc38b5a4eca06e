/*
 * Wraps a flow of player statuses so that, when it is collected, each emitted list passes through
 * PlayerStatusesCollector, which swaps in translated status text from impl.store.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStatusesFlow(
    private val source: Flow<List<PlayerStatus>>,
    private val impl: FeedDataSourceImpl
) : Flow<List<PlayerStatus>> {
    /**
     * Suspends until source completes, and gives each collector its own wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<List<PlayerStatus>>) =
        source.collect(PlayerStatusesCollector(collector, impl))
}
