/*
 * Defines the closed set of user actions the league dashboard sends upward through its event
 * callback. Click events that need context carry the member, stats card or player id; the others
 * carry nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem

/**
 * Because the class is sealed, a when over these events can be exhaustive, with no else branch.
 */
sealed class LeagueDashboardUiEvent : UiEvent {
    data class StandingMemberItemClick(val member: MemberUiItem) : LeagueDashboardUiEvent()
    data class MdStatsViewAllClick(val cardUiModel: LeagueMDStatsCardUiModel): LeagueDashboardUiEvent()
    data class PlayerItemClick(val playerId: String) : LeagueDashboardUiEvent()
    /**
     * Unlike the click events, this one asks for the dashboard data to be loaded.
     */
    data object FetchData : LeagueDashboardUiEvent()
    data object ViewFullStandingClick : LeagueDashboardUiEvent()
    data object ManagerAddedDisclosureClick : LeagueDashboardUiEvent()
    data object InviteButtonClick : LeagueDashboardUiEvent()
    data object SponsorBannerClick : LeagueDashboardUiEvent()
    data object LeagueSettingButtonClickUi : LeagueDashboardUiEvent()
}
