/*
 * Builds the effect that opens league settings, carrying the league info bundle given at
 * construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

class NavigateToLeagueSettingEffect(
    private val bundle: LeagueInfoBundle
) : () -> LeagueDashboardUiEffect {

    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.NavigateToLeagueSettingUi(bundle)
}
