/*
 * A callback that takes a team id and passes it unchanged inside a JoinFavClubLeague event to the
 * sink.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class JoinFavClubLeagueClick(private val uiEvent: (LeagueHomeUiEvent) -> Unit) : (String) -> Unit {
    override fun invoke(teamId: String) {
        uiEvent(LeagueHomeUiEvent.JoinFavClubLeague(teamId))
    }
}
