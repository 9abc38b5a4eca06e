/*
 * Stores the new player count and refreshes the captain flag in one state copy.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class SelectedPlayerCountReducer(
    private val count: Int,
    private val viewModel: MVICreateTeamViewModel
) :
    (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState {
        // Captain status comes from the team manager, not the state, so it reflects the selection
        // at the moment of reducing.
        val isCaptainSelected = viewModel.teamManager.selectedPlayers.any { it.isCaptain == 1 }
        return state.copy(selectedPlayerCount = count, isCaptainNextButtonEnabled = isCaptainSelected)
    }
}
