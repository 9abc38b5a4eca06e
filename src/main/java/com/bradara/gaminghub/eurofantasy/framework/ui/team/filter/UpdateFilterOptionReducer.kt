/*
 * Applies the filter options carried by an UpdateFilterOption event to the state. The event must
 * be of that type, or the cast throws.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

internal class UpdateFilterOptionReducer(private val event: PlayerFilterEvent,
                                        private val viewModel: CreatePlayerFilterViewModel
) : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(filterOptions = (event as PlayerFilterEvent.UpdateFilterOption).filterOptions
            ?: viewModel.currentState.filterOptions
        )
}
