package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LBDropDownData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.NewJoineeMessageCardData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.HeaderData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 *
 * @property lastShowLeaderboardMDFromFixture hold last displayed match day.
 * @property isDropDownBoxVisible represents view state of Match Day drop down field
 * */
data class StandingUiState(
  val user: User? = null,
  val leagueInfoBundle: LeagueInfoBundle? = null,
  val subTitleMembersInfo: String = "",
  val isDropDownBoxVisible: Boolean = false,
  val dropDownItems: List<LBDropDownData> = listOf(),
  val selectedDropDownItem: LBDropDownData? = null,
  val lastShowLeaderboardMDFromFixture: Int = 1,
  val showLoader: Boolean = false,

  //Leaderboard Header
  val headerData: HeaderData = HeaderData(
    width = 0.dp,
    text = "",
    textStyle = getTheme().typography.SM,
    toggleableColumns = listOf()
  ),

  //Leaderboard
  val bodyRowData: List<LeaderboardBodyItemData> = listOf(),

  val myLeaderboardRowData: LeaderboardBodyItemData.LeaderboardItem? = null,
  val columnWidths: Map<String, Dp> = mapOf(),

  val newJoineeMessageData: NewJoineeMessageCardData? = null,
  val newJoineeDetails: NewJoineeData? = null,

  val loadMoreCount: Int = 50
) : UiState
