/*
 * Reducer that marks the league home state as loading before a fetch.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal class SetLoadingStateUpdate(
    private val isPullToRefresh: Boolean
) : (LeagueHomeUiState) -> LeagueHomeUiState {

    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState {
        // The full loader shows only while no league items exist. For example, with three items,
        // showLoader becomes false and only isRefreshing follows the flag.
        return state.copy(
            showLoader = state.leagueUiItems.isEmpty(),
            isRefreshing = isPullToRefresh
        )
    }

}
