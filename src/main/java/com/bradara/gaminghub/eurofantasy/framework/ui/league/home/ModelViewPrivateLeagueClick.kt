/*
 * Sends ViewPrivateLeagueClick with the model's privateLeagueItem, read from the held model each
 * time the callback is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class ModelViewPrivateLeagueClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueItem: PrivateLeagueUiModel
) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.ViewPrivateLeagueClick(leagueItem = leagueItem.privateLeagueItem))
    }
}
