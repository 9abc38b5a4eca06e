/*
 * Sends InviteFriendClick with the model's privateLeagueItem, read from the held model at call
 * time, not at construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class ModelInviteFriendClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueItem: PrivateLeagueUiModel
) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.InviteFriendClick(leagueItem = leagueItem.privateLeagueItem))
    }
}
