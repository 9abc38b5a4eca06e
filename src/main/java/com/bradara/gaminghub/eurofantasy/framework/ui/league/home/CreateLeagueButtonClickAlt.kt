/*
 * Each call sends the same CreateLeagueButtonClick event to the sink as the non-Alt callback does.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class CreateLeagueButtonClickAlt(private val uiEvent: (LeagueHomeUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.CreateLeagueButtonClick)
    }
}
