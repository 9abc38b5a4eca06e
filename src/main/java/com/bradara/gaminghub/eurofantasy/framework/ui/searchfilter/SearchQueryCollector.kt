/*
 * Applies the view model's filter to each search query string the flow emits.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector(
    private val fragment: TransferSearchFilterFragment,
) : FlowCollector<String> {
    override suspend fun emit(query: String) {
        // Sort and order are taken from the current filter options, or are null when none exist.
        // All other options take the FilterOptions defaults.
        fragment.viewModel.applyFilter(
            query, FilterOptions(
                fragment.viewModel.filterManager.getFilterOptions().value?.sortBy,
                orderBy = fragment.viewModel.filterManager.getFilterOptions().value?.orderBy
            )
        )
    }
}
