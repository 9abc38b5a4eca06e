/*
 * Empties the search query and turns the shimmer placeholder off, both in one state copy.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

private object ClearSearchQueryReducer : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(showShimmerPlaceholder = false, searchQuery = "")
}
