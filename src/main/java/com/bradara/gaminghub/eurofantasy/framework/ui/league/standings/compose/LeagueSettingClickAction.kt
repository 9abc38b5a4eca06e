/*
 * A no-argument click callback that sends StandingUiEvent.LeagueSettingButtonClick to the given
 * event sink; PrivateLeagueActions remembers one for each uiEvent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent

internal class LeagueSettingClickAction(private val uiEvent: (StandingUiEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        uiEvent(StandingUiEvent.LeagueSettingButtonClick)
    }
}
