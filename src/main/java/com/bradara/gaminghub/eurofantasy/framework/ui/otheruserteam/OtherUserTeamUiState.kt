package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.OtherUserTeamCompare
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

/**
 * The other user's team screen: the member shown (and the user's own row), the match day carousel,
 * the selected match day's teams and, while comparing, the user's team with the shared players
 * marked and the comparison cards.
 */
data class OtherUserTeamUiState(
    val otherUserLeaderboardItemBundle: OtherUserLeaderboardItemBundle? = null,
    val myTeamOtherUserLeaderboardItemBundle: OtherUserLeaderboardItemBundle? = null,
    val myGuid: String? = null,
    val isSelfView: Boolean = false,
    val isPreviousStepPossible: Boolean = false,
    val isNextStepPossible: Boolean = false,
    val currentLeagueUserPosition: Int? = null,
    val opponentGameDay: GameDay? = null,
    val matchDayUiModels: List<MatchDayUiModel> = emptyList(),
    val selectedMatchDay: MatchDayUiModel? = null,
    val gamePlayState: GamePlayState = GamePlayState(),
    val playingPlayerTotPoints: PlayingPlayerTotPoints = PlayingPlayerTotPoints(0, 0),
    val isLoading: Boolean = false,
    val opponentTeam: UserTeam? = null,
    val myTeam: UserTeam? = null,
    val isCompareFunctionalityEnabled: Boolean = false,
    val showUserCompare: Boolean = false,
    val comparedTeam: UserTeam? = null,
    val compareTeamState: OtherUserTeamAppBarInfoCompareActive? = null,
    val stateComparison: List<OtherUserTeamCompare> = emptyList(),
) : UiState
