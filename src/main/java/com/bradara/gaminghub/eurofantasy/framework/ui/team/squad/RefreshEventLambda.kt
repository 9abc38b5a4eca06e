/*
 * Handles a refresh event for the squad screen by stopping the pull-to-refresh spinner and asking
 * the team view model to reload the selected team.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent

internal class RefreshEventLambda(
    private val fragmentBinding: EurofantasyFragmentSquadSelectionBinding,
    private val fragment: SquadSelectionFragment
) : (Event<out BurstEvent>) -> Unit {
    override fun invoke(event: Event<out BurstEvent>) {
        // The spinner is stopped for every event, so it stops even when no refresh is requested
        // below.
        fragmentBinding.srlRefresh.isRefreshing = false
        // The fragment name is passed as the handler tag, and RefreshSelectedTeam is sent only
        // when content comes back non-null.
        event.getContentIfNotHandled("SquadSelectionFragment")?.let {
            fragment.viewModel.setEvent(CreateTeamEvent.RefreshSelectedTeam)
        }
    }
}
