/*
 * Builds the effect that opens matchday stats detail for the clicked card. The leaderboard
 * matchday ID is read from the view model's state when invoked, not when constructed.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

class NavigateToMdStatsDetailEffect(
    private val event: LeagueDashboardUiEvent,
    private val viewModel: LeagueDashboardViewModel
) : () -> LeagueDashboardUiEffect {

    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.NavigateToMDStatsDetail(
            (event as LeagueDashboardUiEvent.MdStatsViewAllClick).cardUiModel,
            viewModel.currentState.currentAvailableLeaderboardMdId
        )
}
