/*
 * Replaces filterOptions with the FilterOptions given at construction and leaves every other field
 * of the player filter state unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

private class NewFilterOptionReducer(private val newFilterOption: FilterOptions) :
    (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(filterOptions = newFilterOption)
}
