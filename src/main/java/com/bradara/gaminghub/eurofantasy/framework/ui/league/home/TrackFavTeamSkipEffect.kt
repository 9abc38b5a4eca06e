/*
 * Stateless singleton that always yields the TrackFavTeamSkip effect.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object TrackFavTeamSkipEffect: () -> LeagueHomeUiEffect{
    override fun invoke(): LeagueHomeUiEffect {
        return LeagueHomeUiEffect.TrackFavTeamSkip
    }
}
