/*
 * Marks the screen as refreshing by copying the state with isRefreshing set to true; the hide
 * handler reverses it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventShowLoadingState : (LeagueHomeUiState) -> LeagueHomeUiState {
    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState =
        state.copy(isRefreshing = true)
    }
