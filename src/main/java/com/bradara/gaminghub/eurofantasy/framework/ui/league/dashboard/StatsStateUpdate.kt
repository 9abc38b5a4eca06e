/*
 * A dashboard state reducer that stores both standings lists and the match day, overall and
 * manager of the day models, and sets isLoading to false.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem
import kotlin.jvm.internal.Ref

private class StatsStateUpdate(
    private val standings: List<MemberUiItem>,
    private val standings5RelativeUsers: List<MemberUiItem>,
    private val mdStatsUiModel: Ref.ObjectRef<LeagueMatchDayStatsUiModel?>,
    private val overallLeagueStatsUiModel: Ref.ObjectRef<OverallLeagueStatsUiModel?>,
    private val managerOfTheDayUiModel: Ref.ObjectRef<ManagerOfTheDayUiModel?>
) : (LeagueDashboardUiState) -> LeagueDashboardUiState {
    /**
     * Each model comes from a Ref.ObjectRef, so invoke copies whatever element the holder has at
     * that moment, which may be null. The two lists are stored as given.
     */
    override fun invoke(state: LeagueDashboardUiState) = state.copy(
        standings = standings,
        standings5RelativeUsers = standings5RelativeUsers,
        mdStatsUiModel = mdStatsUiModel.element,
        overallLeagueStatsUiModel = overallLeagueStatsUiModel.element,
        managerOfTheDayUiModel = managerOfTheDayUiModel.element,
        isLoading = false
    )
}
