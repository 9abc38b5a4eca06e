package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object ClearCanCompare : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    /**
     * Clears canCompare only; compareEnabled keeps its value.
     */
    override fun invoke(state: OtherUserTeamUiState) = state.copy(canCompare = false)
}
