/*
 * Wires the squad selection screen's header controls to handlers that send CreateTeamEvent values,
 * toggle the pitch filter popup or refresh the fantasy data. Because the class is a function of
 * two bindings, the fragment can call it like a lambda. Header widgets come from the first
 * argument, while the pitch filter row is read from fragment.binding.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent

internal class SquadSelectionListeners(private val fragment: SquadSelectionFragment) : (EurofantasyFragmentSquadSelectionBinding, EurofantasyFragmentSquadSelectionBinding) -> Unit {
    override fun invoke(
        inclHeaderBinding: EurofantasyFragmentSquadSelectionBinding,
        binding: EurofantasyFragmentSquadSelectionBinding,
    ) {
        // Three different views here all raise the same ShowRemainingBudgetTooltip event.
        inclHeaderBinding.apply {
            ivBudgetTooltip.setOnClickListener(::onCreateTeamHelperClick)
            tvRemainingBudget.setOnClickListener(::onRemainingBudgetClick)
            tvLabelRemainingBudget.setOnClickListener(::onBudgetTooltipClick)
        }

        inclHeaderBinding.apply {
            btnAutoComplete.setOnClickListener(::onAutoCompleteClick)
            fragment.binding.inclMyTeamFilter.root.setOnClickListener(::onPitchFilterClick)
            btnSearchPlayer.setOnClickListener(::onSearchClick)
            // Pull-to-refresh goes to fantasyViewModel, not to the squad view model.
            srlRefresh.setOnRefreshListener {
                fragment.fantasyViewModel.refreshCreate()
            }
        }

    }

    /**
     * Only this tooltip trigger records an analytics event, before it shows the tooltip.
     */
    private fun onCreateTeamHelperClick(view: View) {
        fragment.track.event("Helper", EventName.CreateTeam, screenParams = fragment.screenParams)
        fragment.viewModel.setEvent(CreateTeamEvent.ShowRemainingBudgetTooltip)
    }

    private fun onRemainingBudgetClick(view: View) {
        fragment.viewModel.setEvent(CreateTeamEvent.ShowRemainingBudgetTooltip)
    }

    private fun onBudgetTooltipClick(view: View) {
        fragment.viewModel.setEvent(CreateTeamEvent.ShowRemainingBudgetTooltip)
    }

    /**
     * Tracks "Auto Complete" first, then asks the view model to fill the squad.
     */
    private fun onAutoCompleteClick(view: View) {
        fragment.track.event("Auto Complete", EventName.CreateTeam, screenParams = fragment.screenParams)
        fragment.viewModel.setEvent(CreateTeamEvent.AutoFillPlayers)
    }

    private fun onPitchFilterClick(view: View) {
        fragment.pitchFilterViewModel.togglePopupVisibility()
    }

    private fun onSearchClick(view: View) {
        fragment.viewModel.setEvent(CreateTeamEvent.SearchButtonClick)
    }
}
