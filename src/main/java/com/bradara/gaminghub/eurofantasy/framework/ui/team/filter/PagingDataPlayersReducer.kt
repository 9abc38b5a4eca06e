/*
 * Stores a paging stream of domain Player objects in paginatedPlayerList, replacing the old one,
 * and leaves the other filter state fields as they were.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

private class PagingDataPlayersReducer(private val data: PagingData<Player>) :
    (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(paginatedPlayerList = data)
}
