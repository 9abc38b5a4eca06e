package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

/**
 * Only sets isLoading; StatsStateUpdate is what sets it back to false.
 */
private object LoadingStateUpdate : (LeagueDashboardUiState) -> LeagueDashboardUiState {
    override fun invoke(state: LeagueDashboardUiState) = state.copy(isLoading = true)
}
