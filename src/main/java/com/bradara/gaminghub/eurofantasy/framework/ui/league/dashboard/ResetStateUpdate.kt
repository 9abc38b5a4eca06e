package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

// Clears only the dashboard note; the rest of the state is kept.
object ResetStateUpdate : (LeagueDashboardUiState) -> LeagueDashboardUiState {

    /**
     * Applying this twice gives the same state as applying it once.
     */
    override fun invoke(current: LeagueDashboardUiState): LeagueDashboardUiState =
        current.copy(
            dashboardNote = null
        )
}
