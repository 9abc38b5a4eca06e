/*
 * Works out whether a captain is chosen from the view model's team manager rather than from the
 * incoming state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class CaptainChangeReducer(private val viewModel: MVICreateTeamViewModel) :
    (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState {
        // A player counts as captain only when isCaptain equals 1.
        val isCaptainSelected = viewModel.teamManager.selectedPlayers.any { it.isCaptain == 1 }
        return state.copy(isCaptainNextButtonEnabled = isCaptainSelected)
    }
}
