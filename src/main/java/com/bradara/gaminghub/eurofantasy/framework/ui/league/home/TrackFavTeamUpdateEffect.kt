/*
 * Produces a TrackFavTeamUpdate effect carrying the club name captured at construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal class TrackFavTeamUpdateEffect(private val clubName:String): ()-> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect {
       return LeagueHomeUiEffect.TrackFavTeamUpdate(clubName)
    }

}
