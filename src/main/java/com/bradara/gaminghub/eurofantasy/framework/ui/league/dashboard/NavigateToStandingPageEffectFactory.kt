/*
 * Builds a new NavigateToStandingPage effect carrying the given league bundle each time it is
 * invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

private class NavigateToStandingPageEffectFactory(
    private val bundle: LeagueInfoBundle
) : () -> LeagueDashboardUiEffect {
    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.NavigateToStandingPage(bundle)
}
