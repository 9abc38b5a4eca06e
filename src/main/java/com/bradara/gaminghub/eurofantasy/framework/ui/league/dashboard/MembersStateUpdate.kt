/*
 * A dashboard state reducer that copies the given state with the league bundle, leaderboard match
 * day id and user. It also sets the members subtitle, detail page cards and last-member flag, and
 * leaves every other field unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueDetailCardType
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

private class MembersStateUpdate(
    private val viewModel: LeagueDashboardViewModel,
    private val leagueInfoBundle: LeagueInfoBundle?,
    private val memberCount: Int,
    private val currentAvailableLeaderboardMdId: Int,
    private val user: User?,
) : (LeagueDashboardUiState) -> LeagueDashboardUiState {
    /**
     * The notation falls back to the plain count, so a null bundle with memberCount 12 passes
     * "12". A null config gives an empty card list, and a null bundle counts as last member.
     */
    override fun invoke(state: LeagueDashboardUiState) = state.copy(
        bundle = leagueInfoBundle,
        currentAvailableLeaderboardMdId = currentAvailableLeaderboardMdId,
        globalUserInfo = user,
        membersSubtitle = getMembersSubtitle(
            store = viewModel.store,
            memberCount = memberCount,
            memberNotation = leagueInfoBundle?.memberNotation
                ?: memberCount.toString()
        ),
        privateLeagueDetailPage = viewModel.store.config?.privateLeagueDetailPage ?: emptyList(),
        isLastMember = leagueInfoBundle == null || leagueInfoBundle.members <= 1
    )
}
