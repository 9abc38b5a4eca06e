/*
 * Sits between an upstream flow and a downstream collector, applying PlayerStatusTransform to
 * every player in each PagingData before re-emitting it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import androidx.paging.map
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import kotlinx.coroutines.flow.FlowCollector

class PlayerStatusCollector<T>(
    private val collector: FlowCollector<PagingData<Player>>,
    private val viewModel: CreatePlayerFilterViewModel
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be PagingData of players at runtime; any other type throws ClassCastException
        // here.
        val data = (value as PagingData<Player>).map(PlayerStatusTransform(viewModel))
        collector.emit(data)
    }
}
