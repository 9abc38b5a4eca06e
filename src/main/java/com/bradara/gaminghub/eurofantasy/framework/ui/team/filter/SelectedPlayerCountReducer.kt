/*
 * Reducer that writes the selected player count and the team manager's maximum player count into
 * PlayerFilterState.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

internal class SelectedPlayerCountReducer(
    private val count: Int,
    private val viewModel: CreatePlayerFilterViewModel
) : (PlayerFilterState) -> PlayerFilterState {
    /**
     * maxPlayers is read from the constraints each time the reducer runs, not when it is
     * constructed.
     */
    override fun invoke(setState: PlayerFilterState): PlayerFilterState {
        return setState.copy(
            selectedPlayerCount = count,
            totalAllowedPlayerCount = viewModel.teamManager.constraints.maxPlayers
        )
    }
}
