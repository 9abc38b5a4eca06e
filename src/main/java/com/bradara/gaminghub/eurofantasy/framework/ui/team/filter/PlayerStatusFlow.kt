/*
 * Wraps a flow of player PagingData so that every collection runs through PlayerStatusCollector,
 * giving the same stream with each player's status adjusted on the way.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerStatusFlow(
    private val flow: Flow<PagingData<Player>>,
    private val viewModel: CreatePlayerFilterViewModel
) : Flow<PagingData<Player>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Player>>) {
        return flow.collect(PlayerStatusCollector(collector, viewModel))
    }
}
