/*
 * Builds the effect that opens another user's team from a clicked standings member. It packs two
 * leaderboard item bundles, one for the clicked member and one for the current user. Both bundles
 * carry the view model's current leaderboard matchday ID in two positions.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserLeaderboardItemBundle

class NavigateToOtherUserTeamEffect(
    private val bundle: LeagueInfoBundle,
    private val viewModel: LeagueDashboardViewModel,
    private val event: LeagueDashboardUiEvent,
    private val selfLeaderboardItem: MemberUiItem?
) : () -> LeagueDashboardUiEffect {

    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.NavigateToOtherUserTeam(
            bundle,
            OtherUserLeaderboardItemBundle(
                (event as LeagueDashboardUiEvent.StandingMemberItemClick).member.guid,
                event.member.teamName,
                event.member.userName,
                viewModel.currentState.currentAvailableLeaderboardMdId,
                false,
                viewModel.currentState.currentAvailableLeaderboardMdId,
                event.member.rank,
                event.member.trend,
                !event.member.isDisabled
            ),
            OtherUserLeaderboardItemBundle(
                selfLeaderboardItem?.guid.orEmpty(),
                selfLeaderboardItem?.teamName.orEmpty(),
                selfLeaderboardItem?.userName.orEmpty(),
                viewModel.currentState.currentAvailableLeaderboardMdId,
                false,
                viewModel.currentState.currentAvailableLeaderboardMdId,
                selfLeaderboardItem?.rank ?: "-",
                selfLeaderboardItem?.trend ?: TrendEnum.NEUTRAL,
                selfLeaderboardItem?.isDisabled != true
            )
        )
}
