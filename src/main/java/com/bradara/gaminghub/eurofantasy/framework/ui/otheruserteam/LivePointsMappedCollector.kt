/*
 * Adapts a Boolean collector to receive UI states, forwarding true while gameplay is live or
 * points are still being calculated, and false otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import kotlinx.coroutines.flow.FlowCollector

internal class LivePointsMappedCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<OtherUserTeamUiState> {
    override suspend fun emit(value: OtherUserTeamUiState) {
        collector.emit(
            value.gamePlayState.isLive || value.gamePlayState.isPointCalculationInProgress,
        )
    }
}
