/*
 * Binds the pitch team view to the view model's team manager once its view is ready, and resumes
 * the postponed enter transition so the screen animates in only after the team view has been
 * posted.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.lifecycle.asLiveData
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11Binding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal suspend fun Playing11Fragment.initializeTeamView(binding: EurofantasyFragmentPlaying11Binding) {
    // Wait until the team view has been posted before resuming the enter transition
    binding.teamView.post()
    startPostponedEnterTransition()

    // post() suspends, so the fragment's view may be gone when it resumes; initialization is then
    // skipped.
    if (view != null) {
        // The selected pitch menu item is mapped out of the filter state, with nulls dropped, and
        // turned into LiveData that the team view observes through viewLifecycleOwner.
        binding.teamView.initialize(
            viewLifecycleOwner,
            viewModel.teamManager,
            pitchFilterViewModel.state.map { it.selectedMenuItem }.filterNotNull().asLiveData(),
            playerViewTextFormatter = playerViewTextFormatter
        )
    }
}
