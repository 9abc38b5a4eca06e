/*
 * Maps a flow of UI states to a flow of playing player total points without buffering: collecting
 * it collects the upstream and forwards that field from every emitted state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MVIOtherUserTeamViewModelPlayingPointsFlow(
    private val upstream: Flow<OtherUserTeamUiState>
) : Flow<PlayingPlayerTotPoints> {
    override suspend fun collect(collector: FlowCollector<PlayingPlayerTotPoints>) {
        upstream.collect(MVIOtherUserTeamViewModelPlayingPointsCollector(collector))
    }
}
