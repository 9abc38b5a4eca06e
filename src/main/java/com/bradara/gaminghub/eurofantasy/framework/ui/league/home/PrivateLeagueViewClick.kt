/*
 * Sends ViewPrivateLeagueClick with the item's leagueItem; the item must be a
 * LeagueUiItem.PrivateLeague, because the cast runs on every invoke and throws otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class PrivateLeagueViewClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueUiItem: LeagueUiItem
) : () -> Unit {
    override fun invoke() {
        uiEvent(
            LeagueHomeUiEvent.ViewPrivateLeagueClick(
                leagueItem = (leagueUiItem as LeagueUiItem.PrivateLeague).leagueItem
            )
        )
    }
}
