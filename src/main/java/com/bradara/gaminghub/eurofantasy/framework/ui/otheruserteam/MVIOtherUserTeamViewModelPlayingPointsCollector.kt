/*
 * Wraps a points collector so it accepts UI states and passes on only each state's playing player
 * total points, in the order they arrive.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints

import kotlinx.coroutines.flow.FlowCollector

internal class MVIOtherUserTeamViewModelPlayingPointsCollector(
    private val collector: FlowCollector<PlayingPlayerTotPoints>
) : FlowCollector<OtherUserTeamUiState> {
    override suspend fun emit(value: OtherUserTeamUiState) {
        collector.emit(value.playingPlayerTotPoints)
    }
}
