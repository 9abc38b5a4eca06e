/*
 * Two collectors keep the captain selection screen and its pitch filter view model in step.
 * collectPitchFilterState renders the filter state and saves the selected item to the team view
 * model. collectUiState renders the team state and sends the stored filter id back as the default
 * menu item. Each collector suspends while it collects, so each needs its own coroutine.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum

internal suspend fun CaptainSelectionFragment.collectPitchFilterState() {
    // Starts collecting each time the lifecycle reaches STARTED and cancels when it drops below,
    // so filter updates are not rendered while stopped.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        pitchFilterViewModel.state.collect { state ->
            pitchFilterPopupHelper.setPopupItems(state.menuItems)
            setCapsuleIconAndColor(state)
            setFilterPopupVisibility(state.isPopupVisible)
            // Nothing is saved while no menu item is selected.
            state.selectedMenuItem?.let {
                viewModel.setEvent(CreateTeamEvent.SaveSelectedFilterId(screen = CreateTeamPageNameEnum.CAPTAIN, menuId = it.value))
            }
        }
    }
}

internal suspend fun CaptainSelectionFragment.collectUiState(
    binding: EurofantasyFragmentCaptainSelectionBinding
) {
    // This collector has no lifecycle gate, so it runs for as long as the calling coroutine does.
    viewModel.uiState.collect { state ->
        setProgressBar(state.progress)
        setMenuItems(state.user)
        binding.btnNext.setEnabledWithAlpha(state.isCaptainNextButtonEnabled)
        // Skipped when no filter id has been stored for the captain screen.
        state.selectedFilterIdCaptain?.let {
            pitchFilterViewModel.setDefaultMenuItem(it.toInt())
        }
    }
}
