/*
 * Returns a copy of PlayerFilterState with only the UI-state page replaced, for use as a state
 * reducer.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

internal class PlayerFilterPageReducer(
    private val page: PagingData<PlayerUiState>,
) : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(
        setState: PlayerFilterState,
    ): PlayerFilterState {
        // Every other field is carried over unchanged by copy.
        return setState.copy(paginatedPlayerUiStateList = page)
    }
}
