/*
 * Feeds every create-team UI state from the team view model into a SquadUiStateCollector bound to
 * this fragment and its binding, suspending during collection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding

internal suspend fun SquadSelectionFragment.collectSquadUiState(
    fragmentBinding: EurofantasyFragmentSquadSelectionBinding
) {
    viewModel.uiState.collect(SquadUiStateCollector(fragmentBinding, this))
}
