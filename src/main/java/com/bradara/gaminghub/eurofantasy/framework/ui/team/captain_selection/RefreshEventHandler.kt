/*
 * Handles a burst event on the captain selection screen. It first stops the pull-to-refresh
 * spinner, then asks the team view model to reload the selected team when the event yields
 * content.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent

/**
 * Stops refresh loading and triggers a team refresh when requested.
 */
internal class RefreshEventHandler(
    private val binding: EurofantasyFragmentCaptainSelectionBinding,
    private val fragment: CaptainSelectionFragment
) : Function1<Event<out BurstEvent>, Unit> {
    override fun invoke(event: Event<out BurstEvent>) {
        // Cleared before the content check, so an event that yields no content still stops the
        // spinner.
        binding.srlRefresh.isRefreshing = false
        // A refresh is requested only when getContentIfNotHandled returns non-null content.
        event.getContentIfNotHandled("SquadSelectionFragment")?.let {
            fragment.viewModel.setEvent(CreateTeamEvent.RefreshSelectedTeam)
        }
    }
}
