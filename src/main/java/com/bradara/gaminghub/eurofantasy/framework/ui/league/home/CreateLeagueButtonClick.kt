/*
 * A no-argument callback that sends CreateLeagueButtonClick to the given event sink on each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class CreateLeagueButtonClick(private val uiEvent: (LeagueHomeUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.CreateLeagueButtonClick)
    }
}
