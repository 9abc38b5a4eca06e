/*
 * Turns compare availability off in a copy of the UI state and leaves every other field unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object ClearCanCompare : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    /**
     * Clears the compare availability only.
     */
    override fun invoke(state: OtherUserTeamUiState) = state.copy(isCompareFunctionalityEnabled = false)
}
