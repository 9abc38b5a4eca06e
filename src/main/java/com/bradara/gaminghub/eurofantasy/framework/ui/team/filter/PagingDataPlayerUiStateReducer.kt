/*
 * Stores a paging stream of PlayerUiState items in paginatedPlayerUiStateList, replacing any
 * previous stream, while all other state fields are copied unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

private class PagingDataPlayerUiStateReducer(private val data: PagingData<PlayerUiState>) :
    (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(paginatedPlayerUiStateList = data)
}
