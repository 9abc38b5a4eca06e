/*
 * Each call sends the JoinLeagueButtonClick event to the given event sink.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class JoinLeagueButtonClick(private val uiEvent: (LeagueHomeUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.JoinLeagueButtonClick)
    }
}
