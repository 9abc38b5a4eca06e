package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

/**
 * Only sets shouldShowLoader; the fetch's last state update sets it back to false.
 */
private object LoadingStateUpdate : (LeagueDashboardUiState) -> LeagueDashboardUiState {
    override fun invoke(state: LeagueDashboardUiState) = state.copy(shouldShowLoader = true)
}
