/*
 * Adapts a plain callback into a suspend consumer of PlayerUiState PagingData, handing each value
 * straight to the callback without change.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

internal class PlayerUiStatePagingConsumer(private val collectPlayerUiState: (PagingData<PlayerUiState>) -> Unit) :
    suspend (PagingData<PlayerUiState>) -> Unit {
    override suspend fun invoke(data: PagingData<PlayerUiState>) {
        collectPlayerUiState(data)
    }
}
