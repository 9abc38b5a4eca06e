/*
 * No-argument click handler that forwards ViewFullStandingClick to the dashboard UI event
 * callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

@Suppress("FunctionName")
internal class LeagueDashboardViewFullStandingClick(
    private val uiEvents: (LeagueDashboardUiEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        uiEvents(LeagueDashboardUiEvent.ViewFullStandingClick)
    }
}
