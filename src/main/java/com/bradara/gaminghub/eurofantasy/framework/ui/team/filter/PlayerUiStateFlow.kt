/*
 * Turns a flow of player PagingData into a flow of PlayerUiState PagingData by routing every
 * collection through PlayerUiStateCollector with fixed filter options.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerUiStateFlow(
    private val flow: Flow<PagingData<Player>>,
    private val viewModel: CreatePlayerFilterViewModel,
    private val filterOptions: FilterOptions
) : Flow<PagingData<PlayerUiState>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PlayerUiState>>) {
        // Filter options are held per instance, so changing them needs a new PlayerUiStateFlow
        // built around the upstream.
        flow.collect(PlayerUiStateCollector(collector, viewModel, filterOptions))
    }
}
