package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

/**
 * Handles team selection — applies the selected teams to the filter via
 * viewModel.filterManager.
 */
internal class TeamFilterSelectHandler(
    private val fragment: TransferSearchFilterFragment,
) : (List<Team>) -> Unit {

    /**
     * Reads the currently applied filter options from viewModel.filterManager,
     * replaces the teams list with [teams], then pushes the updated options back.
     */
    override fun invoke(teams: List<Team>): Unit {
        // Read current filter state, or start from a default if none has been set yet.
        val currentFilter = fragment.viewModel.filterManager.getFilterOptions().value
            ?: FilterOptions()
        // Apply the new team selection while preserving all other filter dimensions.
        fragment.viewModel.filterManager.setFilterApplied(currentFilter.copy(clubs = teams))
    }
}
