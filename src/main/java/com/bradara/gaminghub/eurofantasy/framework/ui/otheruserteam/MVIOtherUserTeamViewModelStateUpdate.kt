/*
 * Builds the next UI state when another user's team is shown, copying the current state with the
 * viewer's and viewed user's data, the viewed user's position in the shared private league list,
 * whether stepping back or forward is possible and whether comparing is offered. Compare mode and
 * swiping are always reset to off.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal class MVIOtherUserTeamViewModelStateUpdate(
    private val viewModel: MVIOtherUserTeamViewModel,
    private val otherUserLeaderboardItemBundle: OtherUserLeaderboardItemBundle?,
    private val myGuid: String?,
    private val myUserLeaderboardItemBundle: OtherUserLeaderboardItemBundle?,
    private val isSelfView: Boolean
) : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    override fun invoke(currentState: OtherUserTeamUiState): OtherUserTeamUiState {
        // The shared list is read at call time, so the index reflects whatever that provider holds
        // when the update runs.
        val allUserList = SharedPrivateLeaderboardDataProvider.allOtherUserList
        // Yields -1 when no entry's guid matches the viewed user's guid. Below, a missing member
        // count fails the members >= 0 test and hides compare; with no configured limit the
        // maximum is 15.
        val currentIndex = allUserList.indexOfFirst { it.guid == otherUserLeaderboardItemBundle?.guid }

        // Comparing is only offered in private leagues whose member count stays within the configured limit
        val shouldShowCompare = viewModel.isCompareFunctionalityEnabledFromConfig &&
            viewModel.leagueInfo?.isPublicLeague == false &&
            (viewModel.leagueInfo?.members ?: -1) >= 0 &&
            (viewModel.leagueInfo?.members ?: Int.MAX_VALUE) <=
            (viewModel.store.config?.maxMemberInDetailPrivateLeague ?: 15)

        val isPreviousStepPossible = viewModel.isPreviousStepPossible(otherUserLeaderboardItemBundle)
        val isNextStepPossible = viewModel.isNextStepPossible(otherUserLeaderboardItemBundle)

        // Fields not named here keep their values from the current state.
        return currentState.copy(
            loggedInUserGuid = myGuid,
            loggedInUserData = myUserLeaderboardItemBundle,
            otherUserData = otherUserLeaderboardItemBundle,
            showComparePlayersGroup = shouldShowCompare,
            currentPositionForSwipingInPrivateLeague = currentIndex,
            isPreviousStepInSharedPrivateLeaderboardPossibleToExecute = isPreviousStepPossible,
            isNextStepInSharedPrivateLeaderboardPossibleToExecute = isNextStepPossible,
            isSelfView = isSelfView,
            isCompareModeEnabled = false,
            isSwiping = false
        )
    }
}
