/*
 * Sends DeletePreviousLeague with the item's privateLeagueItem; the item must be a
 * ReactivateOrRejoinLeague, or the cast throws ClassCastException on invoke.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class DeletePreviousLeagueClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueUiItem: LeagueUiItem
) : () -> Unit {
    override fun invoke() {
        uiEvent(
            LeagueHomeUiEvent.DeletePreviousLeague(
                privateLeague = (leagueUiItem as LeagueUiItem.ReactivateOrRejoinLeague).privateLeagueItem
            )
        )
    }
}
