/*
 * Works like PlayerStatusCollector but maps each player in incoming PagingData to PlayerUiState
 * through PlayerToUiStateTransform, then emits the mapped data downstream.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import androidx.paging.map
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import kotlinx.coroutines.flow.FlowCollector

class PlayerUiStateCollector<T>(
    private val collector: FlowCollector<PagingData<PlayerUiState>>,
    private val viewModel: CreatePlayerFilterViewModel,
    private val filterOptions: FilterOptions
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be PagingData of players; PagingData.map is lazy, so items convert as
        // pages load, always with the filterOptions captured here.
        val data = (value as PagingData<Player>).map(PlayerToUiStateTransform(viewModel, filterOptions))
        collector.emit(data)
    }
}
