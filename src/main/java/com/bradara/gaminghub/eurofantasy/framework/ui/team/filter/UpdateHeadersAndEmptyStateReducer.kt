/*
 * Sets the filter headers, the isEmpty flag and lineupAnnounced together in one state copy.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferFilterHeader

private class UpdateHeadersAndEmptyStateReducer(private val updatedHeaders: List<TransferFilterHeader>,
                                                private val showPlayerPlaceholder: Boolean,
                                                private val isEmpty: Boolean
) : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(
            headers = updatedHeaders,
            lineupAnnounced = showPlayerPlaceholder,
            isEmpty = isEmpty
        )
}
