/*
 * Turns the dashboard event callback into a String click handler that sends SponsorBannerClick for
 * any string.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

internal class SponsorBannerClickHandler(private val uiEvents: (LeagueDashboardUiEvent) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) = uiEvents(LeagueDashboardUiEvent.SponsorBannerClick)
}
