/*
 * Each time the fragment's lifecycle reaches CREATED, binds the team view to the team manager, the
 * pitch filter's selected menu item and the text formatter, then restores any stored focused
 * player position.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal suspend fun SquadSelectionFragment.initializeTeamViewWhenCreated(binding: EurofantasyFragmentSquadSelectionBinding) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        with(binding) {
            teamView.post()
            // Releases any postponed enter transition before the team view is initialized.
            startPostponedEnterTransition()
            // Skips initialization when the fragment has no view.
            view?.let {
                teamView.initialize(
                    viewLifecycleOwner,
                    viewModel.teamManager,
                    pitchFilterViewModel.state.map { it.selectedMenuItem }.filterNotNull().asLiveData(),
                    playerViewTextFormatter = playerViewTextFormatter,
                )

                // The focus is set only when the view model holds a non-null position.
                viewModel.currentState.currentFocusedPlayerPosition?.let {
                    teamView.setFocusedPlayerPosition(it)
                }
            }
        }
    }

}
