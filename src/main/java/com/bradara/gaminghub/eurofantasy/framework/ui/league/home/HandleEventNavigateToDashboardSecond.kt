/*
 * Emits a NavigateToLeagueDashboard effect around the given LeagueInfoBundle without changing it,
 * so the caller owns every field's content.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

internal class HandleEventNavigateToDashboardSecond(
    private val bundle: LeagueInfoBundle) : () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.NavigateToLeagueDashboard(bundle)
}
