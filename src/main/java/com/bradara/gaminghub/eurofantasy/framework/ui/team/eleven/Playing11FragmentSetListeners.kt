/*
 * Wires the starting-eleven screen's controls when invoked with its binding. The next button, tips
 * text and filter view each get a Playing11ClickListener built from the fragment and a distinct
 * index, and pull-to-refresh asks the fantasy view model to refresh. The companion functions take
 * the fragment and the clicked view: one sends the confirm event, one tracks analytics and then
 * sends the tooltip event, and one toggles the pitch filter popup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import android.view.View

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11Binding
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent

class Playing11FragmentSetListeners(private val fragment: Playing11Fragment) :
    (EurofantasyFragmentPlaying11Binding, EurofantasyFragmentPlaying11Binding) -> Unit {
    override fun invoke(
        binding: EurofantasyFragmentPlaying11Binding,
        it: EurofantasyFragmentPlaying11Binding
    ) {
        binding.apply {
            // Confirm button click
            btnNext.setOnClickListener(Playing11ClickListener(fragment, 0))

            // Tooltip click
            tvTopTips.setOnClickListener(Playing11ClickListener(fragment, 1))

            // Filter click
            fragment.binding.inclMyTeamFilter.root.setOnClickListener(Playing11ClickListener(fragment, 2))

            // Refresh
            srlRefresh.setOnRefreshListener {
                // Called by SwipeRefreshLayout on each pull-down gesture.
                fragment.fantasyViewModel.refreshCreate()
            }
        }
    }

    companion object {
        fun onConfirmClick(fragment: Playing11Fragment, view: View) {
            fragment.viewModel.setEvent(CreateTeamEvent.ConfirmPlaying11ButtonClick)
        }

        fun onTooltipClick(fragment: Playing11Fragment, view: View) {
            // The analytics event is recorded before the tooltip event is sent, with the
            // fragment's screen parameters attached.
            fragment.track.event(
                eventAction = "Tip - starting XI",
                eventName = EventName.CreateTeam,
                screenParams = fragment.screenParams
            )
            fragment.viewModel.setEvent(CreateTeamEvent.Playing11ToolTipClick)
        }

        fun onFilterClick(fragment: Playing11Fragment, view: View) {
            fragment.pitchFilterViewModel.togglePopupVisibility()
        }
    }
}
