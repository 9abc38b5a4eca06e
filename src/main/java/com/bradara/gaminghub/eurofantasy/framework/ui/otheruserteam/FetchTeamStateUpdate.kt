/*
 * Prepares the state for loading one match day's team. It records the event's match-day model,
 * marks loading and turns compare off.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getFixtureState

internal class FetchTeamStateUpdate(
    private val event: OtherUserTeamUiEvent,
    private val viewModel: MVIOtherUserTeamViewModel,
) : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    /**
     * The event must be a FetchTeam, because any other event type throws ClassCastException in the
     * casts below.
     */
    override fun invoke(state: OtherUserTeamUiState) = state.copy(
        matchDayUiModel = (event as OtherUserTeamUiEvent.FetchTeam).matchDayUiModel,
        fixtureState = (
            viewModel.gameState.gameDays.value?.mdDetails?.get(
                (event as OtherUserTeamUiEvent.FetchTeam).matchDayUiModel.matchDay.toString(),
            )
        )?.getFixtureState(),
        isLoading = true,
        isCompareActive = false,
    )
}
