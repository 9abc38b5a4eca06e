/*
 * Builds the sponsor page navigation effect, which carries no data, as a single object.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

object NavigateToSponsorPageEffect : () -> LeagueDashboardUiEffect {

    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.NavigateToSponsorPage
}
