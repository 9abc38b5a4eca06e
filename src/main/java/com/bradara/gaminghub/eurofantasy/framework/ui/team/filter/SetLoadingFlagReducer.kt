/*
 * Turns the shimmer placeholder on and leaves the search query and all other fields unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

private object SetLoadingFlagReducer : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(showShimmerPlaceholder = true)
}
