/*
 * Defines the closed set of events for the league standings screen, each a UiEvent. Events with no
 * input are data objects and those with input are data classes, so a `when` over StandingUiEvent
 * can be exhaustive without an else branch.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import androidx.compose.ui.unit.Dp
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LBDropDownData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData

sealed class StandingUiEvent:UiEvent {
    data object LoadMore:StandingUiEvent()
    data object SponsorBannerClick:StandingUiEvent()
    /**
     * Carries the same LBDropDownData type as FetchFirstPage but is a separate event, so a handler
     * can tell the two apart.
     */
    data class SelectDropDownItem(val dropDownData: LBDropDownData):StandingUiEvent()
    /**
     * Carries a map from String keys to Dp widths for laying out the leaderboard body.
     */
    data class InitializeLeaderboardBody(val widthList: Map<String,Dp>):StandingUiEvent()
    data class FetchFirstPage(val dropDownItem: LBDropDownData):StandingUiEvent()
    data class ToggleColumn(val columnId: String):StandingUiEvent()
    /**
     * Carries only the LeaderboardItem case of LeaderboardBodyItemData, so other row kinds cannot
     * be sent as a click.
     */
    data class ClickLeaderboardItem(val leaderboardItem: LeaderboardBodyItemData.LeaderboardItem): StandingUiEvent()
    data object LeagueSettingButtonClick:StandingUiEvent()

    data object InviteButtonClick:StandingUiEvent()
    data object ManagerAddedDisclosureClick:StandingUiEvent()
}
