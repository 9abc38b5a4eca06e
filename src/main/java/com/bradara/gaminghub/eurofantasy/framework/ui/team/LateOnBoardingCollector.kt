/*
 * On each Int emission, ignores the value and pushes the team manager's late-onboarded players
 * into state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import kotlinx.coroutines.flow.FlowCollector

internal class LateOnBoardingCollector(private val viewModel: MVICreateTeamViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The filter runs at emission time, so the list reflects the current selection.
        viewModel.setState(
            LateOnBoardingReducer(viewModel.teamManager.selectedPlayers.filter { it.isLateOnBoarded })
        )
    }
}
