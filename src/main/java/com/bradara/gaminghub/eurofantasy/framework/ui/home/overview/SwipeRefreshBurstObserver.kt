/*
 * Reacts to burst events during swipe-to-refresh. A qualifying successful burst refreshes the
 * gamer card, and anything else stops the refresh indicator.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeOverviewBinding
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.BurstType
import com.bradara.gaminghub.eurofantasy.framework.Event

class SwipeRefreshBurstObserver(
    private val fragment: OverviewFragment,
    private val binding: EurofantasyFragmentHomeOverviewBinding
) : (Event<BurstEvent>) -> Unit {
    override fun invoke(event: Event<BurstEvent>) {
        val burstEvent = event.getContentIfNotHandled("OverviewFragment")
        // Anything but a matching successful burst (including an already handled event) stops the refresh indicator
        when {
            // A MIXED success refreshes even while the fragment is hidden. Other success types
            // refresh only while it is visible, so a non-MIXED success on a hidden fragment stops
            // the spinner instead.
            burstEvent is BurstEvent.Success && (burstEvent.type == BurstType.MIXED || fragment.isVisible) ->
                fragment.viewModel.refreshGamerCard()
            else -> binding.srl.isRefreshing = false
        }
    }
}
