/*
 * Copies the UI state with its dashboard note set to the store's translation for the
 * points-calculation note key, passing that English text along with the key.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

class DashboardNoteStateUpdate(
    private val viewModel: LeagueDashboardViewModel
) : (LeagueDashboardUiState) -> LeagueDashboardUiState {

    override fun invoke(current: LeagueDashboardUiState): LeagueDashboardUiState =
        current.copy(
            dashboardNote = viewModel.store.getTranslation(
                "latest_stats_until_pc_done_note",
                DashboardNoteMessage
            )
        )
}
