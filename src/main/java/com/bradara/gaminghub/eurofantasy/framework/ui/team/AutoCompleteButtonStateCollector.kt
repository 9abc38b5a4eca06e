/*
 * Forwards each Boolean emitted by a flow to the view model as an AutoCompleteButtonStateReducer
 * state update.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import kotlinx.coroutines.flow.FlowCollector

internal class AutoCompleteButtonStateCollector(private val viewModel: MVICreateTeamViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(enabled: Boolean) =
        viewModel.setState(AutoCompleteButtonStateReducer(enabled))
}
