/*
 * Reducer that writes the auto-complete button flag into CreateTeamState.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class AutoCompleteButtonStateReducer(private val enabled: Boolean) :
    (CreateTeamState) -> CreateTeamState {

    /**
     * The stored flag is the negation of the received value, so true gives false.
     */
    override fun invoke(state: CreateTeamState): CreateTeamState = state.copy(
        isAutoCompleteButtonEnabled = !enabled
    )
}
