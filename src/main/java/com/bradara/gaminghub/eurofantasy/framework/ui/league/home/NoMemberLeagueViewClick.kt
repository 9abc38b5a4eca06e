/*
 * Sends ViewPrivateLeagueClick with the item's league; the item must be a LeagueNoMember, or
 * invoking throws ClassCastException.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class NoMemberLeagueViewClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueUiItem: LeagueUiItem
) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.ViewPrivateLeagueClick(leagueItem = (leagueUiItem as LeagueUiItem.LeagueNoMember).league))
    }
}
