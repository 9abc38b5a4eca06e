package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueDetailCardType
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.NewJoineeMessageCardData

/**
 * A private league's dashboard: the league (from "league_info", then its leaderboard), its
 * standings, the configured cards in [cardOrder] and their stats.
 */
data class LeagueDashboardUiState(
    val bundle: LeagueInfoBundle? = null,
    val leagueName: String = "",
    val members: Int = 0,
    val memberNotation: String = "",
    val currentAvailableLeaderboardMdId: Int = 0,
    val user: User? = null,
    val dashboardNote: String? = null,
    val shouldShowLoader: Boolean = false,
    val newJoineeData: NewJoineeData? = null,
    val newJoineeCardData: NewJoineeMessageCardData? = null,
    val standings: List<MemberUiItem> = emptyList(),
    val initialStandings: List<MemberUiItem> = emptyList(),
    val playerStats: LeagueMatchDayStatsUiModel? = null,
    val overallStats: OverallLeagueStatsUiModel? = null,
    val mdOfTheDay: ManagerOfTheDayUiModel? = null,
    val cardOrder: List<PrivateLeagueDetailCardType> = emptyList(),
) : UiState {
    /** A league with no other member yet shows the invite in place of its cards. */
    val showInviteUi: Boolean
        get() = members <= 1
}
