/*
 * Builds the player popup effect from a PlayerItemClick's player ID and the leaderboard matchday
 * ID that is current in the view model at invoke time.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

class ShowPlayerPopupEffect(
    private val event: LeagueDashboardUiEvent,
    private val viewModel: LeagueDashboardViewModel
) : () -> LeagueDashboardUiEffect {

    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.ShowPlayerPopup(
            (event as LeagueDashboardUiEvent.PlayerItemClick).playerId,
            viewModel.currentState.currentAvailableLeaderboardMdId
        )
}
