/*
 * Each call sends the same JoinLeagueButtonClick event as the non-Alt JoinLeagueButtonClick
 * callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class JoinLeagueButtonClickAlt(private val uiEvent: (LeagueHomeUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.JoinLeagueButtonClick)
    }
}
