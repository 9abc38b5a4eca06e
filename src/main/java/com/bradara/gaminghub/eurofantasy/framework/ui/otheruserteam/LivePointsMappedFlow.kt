/*
 * Maps a UI-state flow to a Boolean live-or-calculating flow. Collecting it collects the upstream
 * through LivePointsMappedCollector and emits one value per state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LivePointsMappedFlow(
    private val upstream: Flow<OtherUserTeamUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LivePointsMappedCollector(collector))
    }
}
