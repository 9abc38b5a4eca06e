/*
 * Turns the dashboard event callback into a no-argument click that always sends
 * ManagerAddedDisclosureClick.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

internal class ManagerAddedDisclosureClickHandler(private val uiEvents: (LeagueDashboardUiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() = uiEvents(LeagueDashboardUiEvent.ManagerAddedDisclosureClick)
}
