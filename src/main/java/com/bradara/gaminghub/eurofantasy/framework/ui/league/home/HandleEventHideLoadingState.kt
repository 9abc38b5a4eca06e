/*
 * Ends the refresh indicator by returning a copy of the given state with isRefreshing false and
 * all other fields unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventHideLoadingState : (LeagueHomeUiState) -> LeagueHomeUiState {
    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState =
        state.copy(isRefreshing = false)
}
