/*
 * Sets nextButtonState in CreateTeamState to a precomputed NextButtonState and leaves the other
 * fields unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class NextButtonStateReducer(private val buttonState: CreateTeamViewModel.NextButtonState) :
    (CreateTeamState) -> CreateTeamState {
    override fun invoke(state: CreateTeamState): CreateTeamState =
        state.copy(nextButtonState = buttonState)
}
