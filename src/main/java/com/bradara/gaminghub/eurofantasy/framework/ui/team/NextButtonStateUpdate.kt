/*
 * Extension on the view model that picks the next button's action and enabled flag from captain
 * status, player count and budget, then applies them through NextButtonStateReducer.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal fun MVICreateTeamViewModel.updateNextButtonState(hasCaptain: Boolean?, selectedPlayerCount: Int) {
    val availableBudget = teamManager.availableBudget()
    val buttonState = when {
        // For example, a captain, 15 players and a budget of 0 give FIFTEEN_PLAYER_SELECTED_STATE,
        // enabled; with a budget of -1 the case falls through to the in-progress branch.
        hasCaptain == true && selectedPlayerCount == 15 && teamManager.availableBudget() >= 0 -> CreateTeamViewModel.NextButtonState(
            CreateTeamViewModel.NextButtonAction.FIFTEEN_PLAYER_SELECTED_STATE,
            availableBudget >= 0
        )
        // A null or false hasCaptain reaches the else branch, which disables the button.
        hasCaptain == true -> CreateTeamViewModel.NextButtonState(
            CreateTeamViewModel.NextButtonAction.PLAYER_SELECTION_IN_PROGRESS_STATE,
            true
        )
        else -> CreateTeamViewModel.NextButtonState(
            CreateTeamViewModel.NextButtonAction.PLAYER_SELECTION_IN_PROGRESS_STATE,
            false
        )
    }
    setState(NextButtonStateReducer(buttonState))
}
