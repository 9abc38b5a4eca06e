/*
 * Holds the immutable state of the team-creation screen as a single UiState value. Its defaults
 * describe a fresh screen: not yet initialized, matchday id 1, no players selected out of 15,
 * transfer mode, and a disabled next button in its selection-in-progress action. As a data class,
 * changes are expected to produce a new instance through copy, so every field keeps its value
 * unless a caller overrides it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

/**
 * User, constraint, composition and roiPlayers default to null, so readers must handle the
 * not-yet-loaded case. The squad, playing-eleven and captain filter ids are separate fields, so
 * changing one leaves the other two untouched.
 */
data class CreateTeamState(
    val mdId: Int = 1,
    val isInitialized: Boolean = false,
    val cachedSelectedPlayerList: List<Player> = emptyList(),
    val roiPlayers: List<Player>? = null,
    val showLineupStatus: Boolean = false,
    val isAutoCompleteButtonEnabled: Boolean = true,
    val nextButtonState: CreateTeamViewModel.NextButtonState = CreateTeamViewModel.NextButtonState(
        CreateTeamViewModel.NextButtonAction.PLAYER_SELECTION_IN_PROGRESS_STATE,
        false
    ),
    val user: User? = null,
    val constraint: Constraints? = null,
    val composition: List<Composition>? = null,
    val progress: Int = 0,
    val remainingBudget: Float = 0f,
    val selectedPlayerCount: Int = 0,
    val totalSelectablePlayerCount: Int = 15,
    val currentScreenMode: Mode = Mode.TRANSFER,
    val isCaptainNextButtonEnabled: Boolean = false,
    val teamName: String = "",
    val isSaveTeamNameEnabled: Boolean = false,
    val lateOnBoardedPlayers: List<Player> = emptyList(),
    val selectedFilterIdSquad: Int? = null,
    val selectedFilterIdPlaying11: Int? = null,
    val selectedFilterIdCaptain: Int? = null,
    val currentFocusedPlayerPosition: PlayerPosition? = null,
    val squadSelectionPlaceHolderLoader: Boolean = false
) : UiState
