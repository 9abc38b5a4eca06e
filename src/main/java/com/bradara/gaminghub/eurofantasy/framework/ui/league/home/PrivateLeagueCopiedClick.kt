/*
 * Each call sends PrivateLeagueCopiedEvent to the sink; the caller passes no data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class PrivateLeagueCopiedClick(private val uiEvent: (LeagueHomeUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.PrivateLeagueCopiedEvent)
    }
}
