/*
 * Replaces both the headers list and the filter options in a single copy. The returned state
 * carries both changes together, so no intermediate state with only one of them is produced.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferFilterHeader

private class UpdateHeadersAndFilterOptionsReducer(private val newHeader: List<TransferFilterHeader>,
                                                   private val filterOptions: FilterOptions
) : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(headers = newHeader, filterOptions = filterOptions)
}
