/*
 * Sends ViewPublicLeagueClick with the held model's publicLeagueItem when invoked; there is no
 * cast, so any PublicLeagueItemUiModel works.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

class PublicLeagueViewClick(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val uiModel: PublicLeagueItemUiModel
) : () -> Unit {
    override fun invoke() {
        uiEvent(LeagueHomeUiEvent.ViewPublicLeagueClick(uiModel.publicLeagueItem))
    }
}
