/*
 * Logs each selected-player count from a flow and hands it, with the view model, to
 * SelectedPlayerCountReducer to update state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.framework.Logger

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPlayerCountCollector(private val viewModel: MVICreateTeamViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        Logger.i("selectedPlayerCount:$value")
        viewModel.setState(SelectedPlayerCountReducer(value, viewModel))
    }
}
