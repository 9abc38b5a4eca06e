/*
 * Writes the given PlayerUiState paging data into paginatedPlayerUiStateList, the same field that
 * PagingDataPlayerUiStateReducer sets, and changes nothing else.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

private class PlayerSelectionStateReducer(
  private val page: PagingData<PlayerUiState>,
) : (PlayerFilterState) -> PlayerFilterState {
  override fun invoke(state: PlayerFilterState): PlayerFilterState =
    state.copy(paginatedPlayerUiStateList = page)
}
