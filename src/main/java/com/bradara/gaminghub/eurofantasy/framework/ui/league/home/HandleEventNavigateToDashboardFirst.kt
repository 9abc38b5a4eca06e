/*
 * Wraps a prebuilt LeagueInfoBundle in a NavigateToLeagueDashboard effect, passing the bundle
 * through unchanged, so callers must fill it completely.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

internal class HandleEventNavigateToDashboardFirst(
    private val bundle: LeagueInfoBundle) : () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.NavigateToLeagueDashboard(bundle)
}
