/*
 * Sets only the showUserCompare flag from the constructor value and copies the rest of the state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal class SetCompareActive(
    private val isCompareActive: Boolean,
) : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    override fun invoke(state: OtherUserTeamUiState) = state.copy(showUserCompare = isCompareActive)
}
