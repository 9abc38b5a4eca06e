/*
 * Refreshes the gamer card only when an unhandled event carrying true arrives. Already handled
 * events and false values do nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.framework.Event

class RefreshGamerCardObserver(
    private val fragment: OverviewFragment
) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        event.getContentIfNotHandled("OverviewFragment")?.let { shouldRefresh ->
            if (shouldRefresh) {
                fragment.viewModel.refreshGamerCard()
            }
        }
    }
}
