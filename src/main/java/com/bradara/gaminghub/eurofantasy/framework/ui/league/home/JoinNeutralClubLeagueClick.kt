/*
 * Each call sends the JoinNeutralClubLeague event to the sink, with no data attached.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class JoinNeutralClubLeagueClick(private val uiEvent: (LeagueHomeUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.JoinNeutralClubLeague)
    }
}
