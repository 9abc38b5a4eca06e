/*
 * Derives a flow of opponent game days from a flow of UI states; each collect call collects the
 * upstream anew, wrapping the downstream collector to pick out that field.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MVIOtherUserTeamViewModelOpponentGameDayFlow(
    private val upstream: Flow<OtherUserTeamUiState>
) : Flow<GameDay?> {
    override suspend fun collect(collector: FlowCollector<GameDay?>) {
        upstream.collect(MVIOtherUserTeamViewModelOpponentGameDayCollector(collector))
    }
}
