/*
 * Sends ReactivatePreviousLeague with the item's privateLeagueItem; only a
 * ReactivateOrRejoinLeague item works, and any other type throws ClassCastException at invoke
 * time, not at construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class ReactivatePreviousLeagueClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueUiItem: LeagueUiItem,
) : () -> Unit {
    override fun invoke() {
        uiEvent(
            LeagueHomeUiEvent.ReactivatePreviousLeague(
                privateLeague = (leagueUiItem as LeagueUiItem.ReactivateOrRejoinLeague).privateLeagueItem
            )
        )
    }
}
