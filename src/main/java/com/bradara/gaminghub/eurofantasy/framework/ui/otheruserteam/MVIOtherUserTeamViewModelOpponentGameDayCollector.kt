/*
 * Adapts a collector of game days so it can receive whole UI states, forwarding only each state's
 * opponent game day, which may be null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay

import kotlinx.coroutines.flow.FlowCollector

internal class MVIOtherUserTeamViewModelOpponentGameDayCollector(
    private val collector: FlowCollector<GameDay?>
) : FlowCollector<OtherUserTeamUiState> {
    override suspend fun emit(value: OtherUserTeamUiState) {
        collector.emit(value.opponentGameDay)
    }
}
