/*
 * Renders each create-team state on the squad selection screen, updating loaders, buttons,
 * progress, budget and counts through fragment helpers, then sets the pitch filter's default item
 * and the team view's focused player.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.core.view.isVisible

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamState

import kotlinx.coroutines.flow.FlowCollector

internal class SquadUiStateCollector(
    private val fragmentBinding: EurofantasyFragmentSquadSelectionBinding,
    private val fragment: SquadSelectionFragment
) : FlowCollector<CreateTeamState> {
    override suspend fun emit(selectSquadState: CreateTeamState) {
        fragmentBinding.loaderPlayer.isVisible = selectSquadState.squadSelectionPlaceHolderLoader

        fragmentBinding.btnAutoComplete.setEnabledWithAlpha(selectSquadState.isAutoCompleteButtonEnabled)

        fragment.setProgressBar(selectSquadState.progress)

        fragment.setMenuItems(selectSquadState.user)

        fragment.setBudget(selectSquadState.remainingBudget)

        fragment.setSelectedPlayerCount(selectSquadState)

        fragment.setSearchButtonState(selectSquadState.nextButtonState)

        // A null saved filter id skips this step; otherwise the id is converted to Int (e.g. 3)
        // and passed as the filter's default menu item on every state.
        selectSquadState.selectedFilterIdSquad?.toInt()?.let(fragment.pitchFilterViewModel::setDefaultMenuItem)

        // A null position leaves the team view's focus as it was.
        selectSquadState.currentFocusedPlayerPosition?.let {
            fragmentBinding.teamView.setFocusedPlayerPosition(it)
        }
    }
}
