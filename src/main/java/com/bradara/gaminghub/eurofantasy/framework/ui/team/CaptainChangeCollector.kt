/*
 * Reacts to each captain-change event by asking the view model to recompute captain state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.framework.Event

import kotlinx.coroutines.flow.FlowCollector

internal class CaptainChangeCollector(private val viewModel: MVICreateTeamViewModel) :
    FlowCollector<Event<Unit>?> {
    /**
     * The event payload is ignored, even when null; only the emission itself triggers the update.
     */
    override suspend fun emit(value: Event<Unit>?) = viewModel.setState(CaptainChangeReducer(viewModel))
}
