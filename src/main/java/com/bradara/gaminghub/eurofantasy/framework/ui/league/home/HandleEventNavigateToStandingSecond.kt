/*
 * Emits a NavigateToLeagueStanding effect around the given LeagueInfoBundle without altering it,
 * so the caller owns every field's content.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

internal class HandleEventNavigateToStandingSecond(
    private val bundle: LeagueInfoBundle) : () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.NavigateToLeagueStanding(bundle)
}
