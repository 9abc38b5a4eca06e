/*
 * Returns a NavigateToLeagueStanding effect holding the supplied LeagueInfoBundle exactly as
 * given; any defaults must be applied by the caller.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

internal class HandleEventNavigateToStandingThird(
    private val bundle: LeagueInfoBundle) : () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.NavigateToLeagueStanding(bundle)
}
