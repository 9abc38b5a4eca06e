/*
 * Handles a burst refresh event: on success it reloads the user team, and in every case it stops
 * the swipe-to-refresh spinner.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.BurstType
import com.bradara.gaminghub.eurofantasy.framework.Event

internal class MyTeamFragmentSwipeToRefreshHandler(
    private val fragment: MyTeamFragment,
    private val binding: EurofantasyFragmentMyTeamBinding
) : (Event<out BurstEvent>) -> Unit {

    override fun invoke(event: Event<out BurstEvent>) {
        // The tag identifies this consumer when reading the event, and a result that is not a
        // Success skips the reload.
        val burstEvent = event.getContentIfNotHandled("MyTeamFragment")

        if (burstEvent is BurstEvent.Success) {
            // A MIXED success reloads even while the fragment is hidden, while other success types
            // reload only when it is visible.
            if (burstEvent.type == BurstType.MIXED || fragment.isVisible) {
                fragment.myTeamViewModel.refreshUserTeam()
            }
        }

        // Sits outside the success check, so the spinner stops for failures and for events that
        // yield no content too.
        binding.srl.isRefreshing = false
    }
}
