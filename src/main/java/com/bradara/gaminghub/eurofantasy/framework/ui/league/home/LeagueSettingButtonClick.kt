/*
 * Sends LeagueSettingButtonClick with the item's league; invoking throws ClassCastException unless
 * the item is a LeagueNoMember.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class LeagueSettingButtonClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueUiItem: LeagueUiItem
) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.LeagueSettingButtonClick((leagueUiItem as LeagueUiItem.LeagueNoMember).league))
    }
}
