/*
 * Wires the captain-selection screen's clicks to its fragment. The invoke method attaches
 * listeners for the next button, the tips label and the team filter. Each listener forwards the
 * clicked View to a handler called on the fragment. The private handler values show those actions:
 * sending view-model events, logging analytics and toggling the filter popup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent

internal class SetListenersLambda(private val fragment: CaptainSelectionFragment) :
    Function2<EurofantasyFragmentCaptainSelectionBinding, EurofantasyFragmentCaptainSelectionBinding, Unit> {

    override fun invoke(view: EurofantasyFragmentCaptainSelectionBinding, binding: EurofantasyFragmentCaptainSelectionBinding) {
        view.apply {
            btnNext.setOnClickListener { fragment.onConfirmCaptainClick(it) }
            tvTopTips.setOnClickListener { fragment.onCaptainTooltipClick(it) }
            // Unlike the two listeners above, this one is attached through the fragment's own
            // binding property, not the passed-in binding.
            fragment.binding.inclMyTeamFilter.root.setOnClickListener { fragment.onFilterClick(it) }
        }
    }

    private val onConfirmCaptainClick = fun CaptainSelectionFragment.(_: View) {
        viewModel.setEvent(CreateTeamEvent.ConfirmCaptainButtonClick)
    }
    private val onCaptainTooltipClick = fun CaptainSelectionFragment.(_: View) {
        // The analytics event is logged with the fragment's screen parameters before the tooltip
        // event goes to the view model.
        track.event("Tip - pick your captain", EventName.CreateTeam, screenParams = screenParams)
        viewModel.setEvent(CreateTeamEvent.CaptainToolTipClick)
    }

    private val onFilterClick = fun CaptainSelectionFragment.(_: View) {
        pitchFilterViewModel.togglePopupVisibility()
    }
}
